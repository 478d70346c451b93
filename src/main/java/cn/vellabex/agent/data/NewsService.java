/*
 * Retrofit interface for a news list. The path embeds type, id and startPage, and ends with a
 * literal -20.html. It sends the caller's Cache-Control header and emits a map from string keys to
 * lists of News.
 */
package cn.vellabex.agent.data;

import cn.vellabex.agent.model.News;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

import rx.Observable;

public interface NewsService {
    @Headers("User-Agent: Retrofit-Sample-App")
    @GET("nc/article/{type}/{id}/{startPage}-20.html")
    Observable<Map<String, List<News>>> getNewsList(@Header("Cache-Control") String cacheControl, @Path("type") String type, @Path("id") String id,     @Path("startPage") int startPage);
}
