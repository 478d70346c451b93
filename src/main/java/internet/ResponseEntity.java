package internet;

/**
 * What a CallBack is handed; nothing reads its members yet.
 */
public class ResponseEntity {
}
