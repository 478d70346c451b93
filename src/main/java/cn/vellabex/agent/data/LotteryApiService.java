/*
 * Retrofit interface for the api/version endpoint; it sends the token as a query parameter and
 * emits ApiVersion.
 */
package cn.vellabex.agent.data;

import cn.vellabex.agent.model.ApiVersion;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 彩票 Api 服务
 */
public interface LotteryApiService {

    @GET("api/version")
    Observable<ApiVersion> getLastVersion(@Query("api_token") String api_token);
}
