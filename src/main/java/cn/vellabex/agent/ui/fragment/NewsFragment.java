/*
 * Shows the news list as HTML links in a WebView. NewsPresenterImpl fetches the pages, and update
 * redraws the whole list from all items so far. While more pages remain it adds a link to MORE,
 * and a tap on that link becomes loadMore instead of navigation. A loading dialog is shown once
 * before the first load and dismissed on every update or failure.
 */
package cn.vellabex.agent.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.vellabex.agent.R;
import cn.vellabex.agent.data.Api;
import cn.vellabex.agent.data.NewsService;
import cn.vellabex.agent.model.News;
import cn.vellabex.agent.ui.fragment.base.BaseFailFragment;
import cn.vellabex.agent.ui.fragment.presenter.NewsPresenterImpl;
import cn.vellabex.agent.ui.fragment.view.NewsView;
import cn.vellabex.agent.utils.LoadingDialog;

import java.util.List;

/**
 * 资讯: the news titles as links, with a link that loads more while pages remain.
 */
public class NewsFragment extends BaseFailFragment implements NewsView<News> {
    /** The href of the "more" link. */
    public static final String MORE = "app://more";

    WebView wv_news;
    TextView tv_no;
    private NewsPresenterImpl<NewsFragment> presenter;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        wv_news.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load any real link itself, inside the same
                // view.
                if (!MORE.equals(url)) {
                    return false;
                }
                presenter.loadMore();
                return true;
            }
        });
        // Created here, after onCreateView has bound wv_news and tv_no, which update and the
        // client rely on.
        presenter = new NewsPresenterImpl<>(Api.create(getActivity(), NewsService.class));
        presenter.attachView(this);
        loadingDialog = LoadingDialog.createLoadingDialog(getActivity(), null);
        loadingDialog.show();
        presenter.refresh();
    }

    @Override
    public void update(List<News> news, boolean lastPage) {
        loadingDialog.dismiss();
        // The "no news" text shows only when the list is empty, e.g. when the first page comes
        // back empty.
        tv_no.setVisibility(news.isEmpty() ? View.VISIBLE : View.GONE);
        StringBuilder html = new StringBuilder();
        for (News item : news) {
            // Title and url are HTML-escaped, so quotes or tags in them stay text and cannot break
            // the markup.
            html.append("<p><a href=\"").append(TextUtils.htmlEncode(item.url)).append("\">")
                    .append(TextUtils.htmlEncode(item.title)).append("</a></p>");
        }
        // The more link is added only while lastPage is false, so it disappears once a short page
        // arrives.
        if (!lastPage) {
            html.append("<p><a href=\"" + MORE + "\">").append(getString(R.string.more)).append("</a></p>");
        }
        // The whole page is replaced each time, so the list grows by being redrawn, not by being
        // appended to.
        wv_news.loadDataWithBaseURL(null, html.toString(), "text/html", "utf-8", null);
    }

    @Override
    public void showFail() {
        loadingDialog.dismiss();
        super.showFail();
    }

    @Override
    public void onDestroyView() {
        // Detaching before the views are unbound stops a pending answer from calling update or
        // showFail on cleared views.
        presenter.detachView();
        super.onDestroyView();
    }
}
