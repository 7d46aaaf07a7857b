/*
 * Handles the club card list request for ClubCardFragment. onStart shows a loading dialog unless
 * the pull view is already animating, onFailure shows the server error or a default message, and
 * onFinish calls the fragment's setComplete after the base handling. On success the JSON body is
 * parsed into the fragment's list. That list then replaces the adapter's rows on page 1 or is
 * appended on later pages, and the adapter is created on the first non-empty result. A change in
 * the first page's card count is posted under the "stateChange" tag.
 */
package net.brilator.merchant.ui.index;

import android.text.TextUtils;

import com.brinelin.library.control.AppException;
import com.brinelin.library.util.DialogUtils;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;

import net.brilator.merchant.http.RequestCallback;
import net.brilator.merchant.tools.RequestUtils;
import net.brilator.merchant.ui.adapter.ClubCardAdapter;

import org.simple.eventbus.EventBus;

class ClubCardRequestCallback extends RequestCallback {
    final ClubCardFragment fragment;

    ClubCardRequestCallback(ClubCardFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onStart()
    {
        // The blocking dialog appears only when neither a pull-down refresh nor a load-more is in
        // progress, so a pull gesture does not show two indicators.
        if(!fragment.mPullRefresh.isRefreshing() && !fragment.mPullRefresh.isLoading())
            DialogUtils.showLoading(fragment.mMainActivity);
    }

    @Override
    public void onFailure(AppException error)
    {
        RequestUtils.showErrorMessage(getResultCode(), getErrorMessage(error, "\u83B7\u53D6\u6570\u636E\u5931\u8D25\uFF0C\u8BF7\u91CD\u8BD5"));
    }

    @Override
    public void onSuccess(Object obj)
    {
        updateClubCardList((String)obj);
    }

    @Override
    public void onFinish()
    {
        super.onFinish();
        fragment.setComplete();
    }

    public void updateClubCardList(String s)
    {
        // A null or empty body leaves list, count and adapter untouched.
        if(!TextUtils.isEmpty(s))
        {
            LogUtils.i(s);
            // The parsed page replaces fragment.list outright; across pages, rows accumulate in
            // the adapter, not in the list.
            fragment.list = RequestUtils.fromJson(s, new ClubCardListTypeToken(this).getType());
            // A change in the first page's card count broadcasts "stateChange" so OrderListFragment
            // reloads from page 1.
            if(fragment.pageIndex == 1 && fragment.count != (fragment.list == null ? 0 : fragment.list.size()))
            {
                EventBus.getDefault().post(Integer.valueOf(0), "stateChange");
                // Example: a stored count of 5 and a first page of 6 cards posts the event and
                // stores 6. A null list counts as 0.
                fragment.count = fragment.list == null ? 0 : fragment.list.size();
            }
            // An empty result empties the adapter on page 1; a later empty page keeps the rows shown.
            if(fragment.list == null || fragment.list.size() == 0)
            {
                // A null parse result is replaced by an empty list, so fragment.list is never left
                // null after a non-empty body.
                fragment.list = new ArrayList();
                if(fragment.adapter != null && fragment.pageIndex == 1)
                    fragment.adapter.setData(fragment.list);
                fragment.hasMoreData();
            } else
            {
                if(fragment.adapter == null)
                {
                    // First non-empty page: the adapter is built around this list and bound to
                    // lv_clubCard, so no setData or addData call is needed.
                    fragment.adapter = new ClubCardAdapter(fragment.mMainActivity, fragment.list);
                    fragment.lv_clubCard.setAdapter(fragment.adapter);
                } else
                if(fragment.pageIndex == 1)
                    fragment.adapter.setData(fragment.list);
                else
                    fragment.adapter.addData(fragment.list);
                // Called after the adapter update in both branches; its return value is not used
                // here.
                fragment.hasMoreData();
            }
        }
    }
}
