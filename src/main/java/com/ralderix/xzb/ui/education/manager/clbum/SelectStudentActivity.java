/*
 * Shows the students for one entity and lets the user check several of them. The incoming ItemBean
 * drives both network calls: its id selects whose students loadData fetches, and its key is the
 * target of addStudent. onCreate sets the title and a complete label, then runs initView,
 * initClick and loadData. On complete, initClick reads the checked ids from the adapter and, for
 * type 0, sends them to the server. addStudent closes the screen one second after a successful
 * response.
 */
package com.ralderix.xzb.ui.education.manager.clbum;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.databinding.ActivityListRefreshHeadBinding;
import com.ralderix.xzb.ui.education.manager.clbum.adapter.SelectStudentAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.ClassViewModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SelectStudentActivity extends BaseActivity<ClassViewModel, ActivityListRefreshHeadBinding> {
    private static final String DATABEAN = "dataBean";
    private static final String TYPE = "type";
    /**
     * Must be in the intent: loadData reads its id and addStudent its key, so a null bean throws
     * on the first load.
     */
    private ItemBean itemBean;//传入对象
    private SelectStudentAdapter adapter;
    /**
     * Read from the intent in initView with a default of 0; it decides whether completing sends
     * the checked ids to the server.
     */
    private int type = 0;

    public static void startActivity(Context context, int type, ItemBean dataBean) {
        context.startActivity(new Intent(context, SelectStudentActivity.class)
                .putExtra(TYPE, type)
                .putExtra(DATABEAN, dataBean)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_refresh_head);
        // No showContentView here; loadData shows the content when its first response arrives.
        setTitle("选择学员");
        setTitleRight(getString(R.string.complete), getResources().getColor(R.color.textYellow));
        initView();
        initClick();
        loadData();
    }

    private void initView() {
        type = getIntent().getIntExtra(TYPE, 0);
        itemBean = getIntent().getParcelableExtra(DATABEAN);
        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView, R.color.lineLightGray, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        // Starts empty; loadData fills it with the students fetched for the ItemBean's id.
        adapter = new SelectStudentAdapter(null);
        recyclerView.setAdapter(adapter);
    }

    private void initClick() {
        RxView.clicks(getView(R.id.tvTitleRight)).throttleFirst(1, TimeUnit.SECONDS).subscribe(unit -> {
            // The ids of the checked rows; a null list and an empty list both count as no
            // selection.
            List<Long> list = adapter.getCheckData();
            if (list != null && !list.isEmpty()) {
                // Only type 0 submits the selection, and closes once it is saved. Every other type
                // closes the screen without saving.
                switch (type) {
                    case 0:
                        // Sends the ids in list.toString() form, so ids 12 and 15 become "[12,
                        // 15]".
                        addStudent(list.toString());
                        break;
                    default:
                        finish();
                        break;
                }
            } else {
                ToastUtils.showShort("请选择");
            }

        });
        // Row taps and checkbox taps both go to setcheck, so either target updates the same
        // checked-id set.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            this.adapter.setcheck(position);
        });
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.checkbox:
                    this.adapter.setcheck(position);
                    break;
            }
        });
    }

    private void loadData() {
        // Fetches the students for the passed ItemBean's id; content is shown on every response,
        // whether it succeeded or failed.
        viewModel.classStudent(itemBean.getId()).observe(this, bean -> {
            showContentView();
            if (bean != null && bean.getStatus() == 200) {
                adapter.setNewData(bean.getData());
            } else {
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
        });
    }

    private void addStudent(String ids) {
        // The ItemBean's key is converted to a Long and sent as the target, together with the id
        // string built in initClick.
        viewModel.addStudent(Long.valueOf(itemBean.getKey()), ids).observe(this, bean -> {
            if (bean != null && bean.getStatus() == 200) {
                ToastUtils.showShort(bean.getMessage());
                // On success the server message is shown, and finish runs once after a one-second
                // timer, so the toast is visible before the screen closes.
                Observable.timer(1, TimeUnit.SECONDS)
                        .subscribe(aLong -> {
                            finish();
                        });
            } else {
                // On failure the screen stays open with the selection intact, so the user can tap
                // complete again.
                ToastUtils.showShort(bean != null ? bean.getMessage() : "网络连接错误！");
            }
        });
    }
}
