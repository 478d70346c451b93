/*
 * Pages through the news list. Each request starts at offset news.size(), and the answer's page is
 * appended to the kept list. The view then gets a copy of all items and whether the end was
 * reached. refresh starts over, and loadMore does nothing after the last page. The view must be a
 * BaseFailFragment so that errors can show its fail view.
 */
package cn.vellabex.agent.ui.fragment.presenter;

import cn.vellabex.agent.data.Api;
import cn.vellabex.agent.data.NewsService;
import cn.vellabex.agent.model.News;
import cn.vellabex.agent.ui.fragment.base.BaseFailFragment;
import cn.vellabex.agent.ui.fragment.view.NewsView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * Loads the news list 20 items a page; the view gets every item so far.
 */
public class NewsPresenterImpl<T extends BaseFailFragment & NewsView<News>> implements NewsPresenter<T> {
    public static final String TYPE = "list";
    public static final String ID = "lottery";
    /**
     * A page shorter than this marks the end of the list.
     */
    static final int PAGE_SIZE = 20;

    private final NewsService service;
    private final List<News> news = new ArrayList<>();
    private boolean lastPage;
    private T view;
    private Subscription subscription;

    public NewsPresenterImpl(NewsService service) {
        this.service = service;
    }

    @Override
    public void attachView(T view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        view = null;
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void refresh() {
        news.clear();
        lastPage = false;
        load();
    }

    @Override
    public void loadMore() {
        if (!lastPage) {
            load();
        }
    }

    private void load() {
        // The offset is the number of items already held, e.g. 40 after two full pages.
        subscription = service.getNewsList("max-age=0", TYPE, ID, news.size())
                .observeOn(Api.MAIN)
                .subscribe(result -> {
                    // The response maps ID to the page; a missing key counts as an empty last
                    // page.
                    List<News> page = result.get(ID);
                    if (page != null) {
                        news.addAll(page);
                    }
                    // Example: 20 items mean more may follow, while 7 or none mean the last page.
                    // A full final page therefore costs one more request that brings back nothing.
                    lastPage = page == null || page.size() < PAGE_SIZE;
                    // A copy is passed, so later appends do not change the list the view holds.
                    view.update(new ArrayList<>(news), lastPage);
                }, error -> view.showFail());
    }
}
