/*
 * Robolectric tests of the account screens. One test registers a phone number and password and
 * then logs in with them. The other checks the feedback form's phone check, its double-tap guard
 * and its message mode. Each action goes through tap, which waits past the click guard and returns
 * the latest toast text.
 */
package cn.vellabex.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;

import cn.vellabex.agent.ui.activities.FeedbackActivity;
import cn.vellabex.agent.ui.activities.LoginActivity;
import cn.vellabex.agent.ui.activities.RegisterActivity;
import cn.vellabex.agent.utils.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    /** Types into the fields given in pairs (id, text), then taps the button a second after the last tap. */
    private static String tap(Activity activity, int button, Object... fields) {
        // Fields come in id and text pairs, so the array length must be even.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) activity.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        // Sleeping just over a second lets the screens' double-click guard accept the tap; the
        // click made without this wait is the one the guard rejects.
        SystemClock.sleep(1001);
        activity.findViewById(button).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void registeredNumberLogsIn() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Without a phone number the screen toasts and starts nothing.
        assertEquals("请输入手机号", tap(register, R.id.bt_go_on, R.id.et_login_password, "secret"));
        assertNull(started(register));
        // The password typed before stays in its field, so only the number is added here.
        tap(register, R.id.bt_go_on, R.id.et_login_username, "13800000000");
        assertEquals(".ui.activities.MainActivity", started(register));
        // The value stored under the number must not contain the plain password.
        assertFalse(PreferenceUtil.getInstance(app).getStringValue("13800000000").contains("secret"));

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        tap(login, R.id.ll_register);
        assertEquals(".ui.activities.RegisterActivity", started(login));
        // An unregistered number is refused with a toast.
        assertEquals("该号码还未注册！", tap(login, R.id.bt_login, R.id.et_login_username, "13900000000"));
        // A wrong password for the registered number starts nothing.
        tap(login, R.id.bt_login, R.id.et_login_username, "13800000000", R.id.et_login_password, "wrong");
        assertNull(started(login));
        // The username field still holds the registered number, so only the password changes.
        tap(login, R.id.bt_login, R.id.et_login_password, "secret");
        assertEquals(".ui.activities.MainActivity", started(login));
    }

    @Test
    public void feedbackNeedsAPhoneAndIgnoresADoubleTap() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals("请输入您的手机号！", tap(feedback, R.id.bt_ok, R.id.et_advise, "多些开奖提醒"));
        ((EditText) feedback.findViewById(R.id.et_phone_number)).setText("13800000000");
        feedback.findViewById(R.id.bt_ok).performClick();
        assertEquals("请输入您的手机号！", ShadowToast.getTextOfLatestToast());
        // After the wait the same form, now holding phone and advice, submits and closes the
        // screen.
        assertEquals("提交成功，感谢你的支持！", tap(feedback, R.id.bt_ok));
        assertTrue(feedback.isFinishing());

        // The msg extra switches the screen to message mode, showing the message and hiding the
        // feedback form; exit closes it.
        Intent intent = new Intent(app, FeedbackActivity.class).putExtra("msg", true);
        FeedbackActivity message = Robolectric.buildActivity(FeedbackActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, message.findViewById(R.id.tc_msg).getVisibility());
        assertEquals(View.GONE, message.findViewById(R.id.ll_feedback2).getVisibility());
        tap(message, R.id.iv_exit);
        assertTrue(message.isFinishing());
    }
}
