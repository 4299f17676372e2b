/*
 * Screen for adding or editing a fee item, shown as five fixed list rows: item name, unit price,
 * stock, stock warning level and bound courses. Tapping a row opens EditTextActivity or
 * SelectCourseActivity. Their results come back over RxBus under TUITION_MISC_ADD, and initRxBus
 * writes each one into the matching row by its key. save() checks the rows in order and sends them
 * through viewModel.saveFees. When a DataBean arrives in the intent, the screen is in edit mode:
 * the row values are filled in, the id is sent with the save, and delete becomes available.
 */
package com.ralderix.xzb.ui.education.manager.tuition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding3.view.RxView;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.ItemBean;
import com.ralderix.xzb.bean.SchoolFeesListBean;
import com.ralderix.xzb.databinding.ActivityTuitionMiscAddBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.EditTextActivity;
import com.ralderix.xzb.ui.education.manager.tuition.adapter.FeesAddAdapter;
import com.ralderix.xzb.utils.DoubleUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.RecyclerViewUtil;
import com.ralderix.xzb.viewmodel.manager.CourseChargeViewModel;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * 添加学杂费窗口
 */

public class FeesAddActivity extends BaseActivity<CourseChargeViewModel, ActivityTuitionMiscAddBinding> {

    /**
     * Extra key that startActivity writes and onCreate reads back with getParcelableExtra.
     */
    private static final String DATABEAN = "dataBean";

    private FeesAddAdapter adapter;
    /**
     * Null in add mode. When it is non-null it sets the edit title, fills the rows, shows tvDel,
     * and adds "id" to the save parameters.
     */
    private SchoolFeesListBean.DataBean dataBean;

    public static void startActivity(Context context, SchoolFeesListBean.DataBean dataBean) {
        // Pass null to open the screen in add mode. Because onCreate reads the bean with
        // getParcelableExtra, it must stay Parcelable.
        context.startActivity(new Intent(context, FeesAddActivity.class).putExtra(DATABEAN, dataBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置布局,绑定数据
        setContentView(R.layout.activity_tuition_misc_add);
        showContentView();
        bindingView.setViewModel(viewModel);

        dataBean = getIntent().getParcelableExtra(DATABEAN);
        if (dataBean != null) {
            setTitle("编辑学杂费");
        } else {
            setTitle("添加学杂费");
        }
        // The right title button is the one initClick binds (tvTitleRight), and it runs save().
        setTitleRight("完成", getResources().getColor(R.color.textYellow));

        initView();
        initClick();
        initRxBus();
        // setData writes into the adapter rows, so it must run after initView has created the
        // adapter.
        if (dataBean != null) {
            setData();
        }
    }

    /**
     * setData, initRxBus and save reach these rows by index 0–4. The click listener routes on the
     * exact key text. Reordering or renaming rows breaks both.
     */
    private void initView() {
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean("", "物品名称", ""));//0
        list.add(new ItemBean("", "销售单价(￥)", ""));//1
        list.add(new ItemBean("", "现有库存数", ""));//2
        list.add(new ItemBean("", "库存预警数", ""));//3
        list.add(new ItemBean("", "绑定课程", ""));//4

        RecyclerView recyclerView = bindingView.recyclerView;
        RecyclerViewUtil.setRecyclerViewLast(this, recyclerView,
                R.color.transparent, R.dimen.dp_05, R.dimen.dp_0, R.dimen.dp_0);
        adapter = new FeesAddAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    private void setData() {
        bindingView.tvDel.setVisibility(View.VISIBLE);
        adapter.getItem(0).setValue(dataBean.getFeeName());
        adapter.getItem(1).setValue(String.valueOf(dataBean.getPrice()));
        adapter.getItem(2).setValue(String.valueOf(dataBean.getStock()));
        adapter.getItem(3).setValue(String.valueOf(dataBean.getWarnNumber()));

        // courseNames is comma-separated, and its piece count becomes the row value, e.g. "语文,数学"
        // gives "2门". The ids and names are kept on row 4 so that save can send them back
        // unchanged.
        if (!TextUtils.isEmpty(dataBean.getCourseNames())) {
            String[] string = dataBean.getCourseNames().split(",");
            adapter.getItem(4).setValue(string.length + "门");
            adapter.getItem(4).setIdStr(dataBean.getCourseIds());
            adapter.getItem(4).setText(dataBean.getCourseNames());
            bindingView.tvSelCourseNames.setVisibility(View.VISIBLE);
            bindingView.tvSelCourseNames.setText(dataBean.getCourseNames());
        }
    }

    private void initClick() {
        // throttleFirst drops further taps within one second, so a quick double tap does not
        // submit twice.
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> save());

        // setData makes tvDel visible in edit mode. The confirm dialog calls delete() only on the
        // positive button.
        RxView.clicks(bindingView.tvDel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> new MaterialDialog.Builder(this)
                        .content("您确定删除该学杂费吗？")
                        .contentColorRes(R.color.black)
                        .contentGravity(GravityEnum.CENTER)
                        .positiveText(R.string.confirm)
                        .neutralText(R.string.cancel)
                        .onPositive((dialog1, which) -> delete())
                        .show());

        // The tag passed to EditTextActivity is the key that comes back in initRxBus. Note that
        // the item-name row uses "courseName".
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ItemBean itemBean = adapter.getItem(position);
            String key = itemBean.getKey();
            String value = itemBean.getValue();

            if (key.equals("物品名称")) {
                EditTextActivity.startActivity(this, "courseName", value);
            } else if (key.equals("销售单价(￥)")) {
                EditTextActivity.startActivity(this, "price", value);
            } else if (key.equals("现有库存数")) {
                EditTextActivity.startActivity(this, "storeNum", value);
            } else if (key.equals("库存预警数")) {
                EditTextActivity.startActivity(this, "storeTipNum", value);
            } else if (key.equals("绑定课程")) {
                // Passes no ItemBean, so the current course selection is not handed to the picker.
                SelectCourseActivity.startActivity(this, null);
            }
        });
    }

    private void initRxBus() {
        // Each event updates one row, chosen by its key. For BINDTUITION, the value is the list
        // text of the selected names, which Gson parses into a List<String>, and getIdStr holds
        // the comma-separated ids.
        Disposable subscribe = RxBus.getDefault().toObservable(RxCodeConstants.TUITION_MISC_ADD, ItemBean.class).subscribe(itemBean -> {
            if (itemBean.getKey().equals("courseName")) {
                adapter.getItem(0).setValue(itemBean.getValue());
            } else if (itemBean.getKey().equals("price")) {
                // The price text is parsed as a double and reformatted with
                // DoubleUtil.decimalPoint before it is stored.
                adapter.getItem(1).setValue(DoubleUtil.decimalPoint(Double.valueOf(itemBean.getValue())));
            } else if (itemBean.getKey().equals("storeNum")) {
                adapter.getItem(2).setValue(itemBean.getValue());
            } else if (itemBean.getKey().equals("storeTipNum")) {
                adapter.getItem(3).setValue(itemBean.getValue());
            } else if (itemBean.getKey().equals(SelectCourseActivity.BINDTUITION)) {
                if (itemBean != null) {
                    Type type = new TypeToken<List<String>>() {
                    }.getType();
                    List<String> courseList = new Gson().fromJson(itemBean.getValue(), type);
                    if (courseList != null && !courseList.isEmpty()) {
                        adapter.getItem(4).setValue(courseList.size() + "门");
                        adapter.getItem(4).setIdStr(itemBean.getIdStr());
                        // Joins the names with commas and no trailing comma, e.g. ["语文","数学"]
                        // gives "语文,数学". This matches the format setData splits on.
                        StringBuffer sb = new StringBuffer();
                        for (int i = 0; i < courseList.size(); i++) {
                            if (i != courseList.size() - 1) {
                                sb.append(courseList.get(i) + ",");
                            } else {
                                sb.append(courseList.get(i));
                            }
                        }

                        if (bindingView.tvSelCourseNames.getVisibility() == View.GONE) {
                            bindingView.tvSelCourseNames.setVisibility(View.VISIBLE);
                        }
                        adapter.getItem(4).setText(sb.toString());
                        bindingView.tvSelCourseNames.setText(sb.toString());
                    } else {
                        adapter.getItem(4).setValue("");
                        bindingView.tvSelCourseNames.setVisibility(View.GONE);
                    }
                }
            }
            // Runs once after any event, including one with an unmatched key, so the list redraws
            // whatever changed.
            adapter.notifyDataSetChanged();
        });
        addSubscription(subscribe);
    }

    /**
     * Checks rows 0–4 in order and stops at the first empty one with a toast, so nothing is sent
     * until every row is filled. The course row is checked by its ids, not by its displayed count.
     */
    private void save() {
        Map<String, Object> params = new HashMap<>();
        params.put("schoolId", UserSpUtils.getManagerSchoolId());
        if (dataBean != null) {
            params.put("id", dataBean.getId());
        }

        String value = adapter.getItem(0).getValue();
        if (!TextUtils.isEmpty(value)) {
            params.put("feeName", value);
        } else {
            ToastUtils.showShort("请输入物品名称！");
            return;
        }

        value = adapter.getItem(1).getValue();
        if (!TextUtils.isEmpty(value)) {
            params.put("price", value);
        } else {
            ToastUtils.showShort("请输入销售单价！");
            return;
        }

        value = adapter.getItem(2).getValue();
        if (!TextUtils.isEmpty(value)) {
            params.put("stock", value);
        } else {
            ToastUtils.showShort("请输入现有库存数！");
            return;
        }

        value = adapter.getItem(3).getValue();
        if (!TextUtils.isEmpty(value)) {
            params.put("warnNumber", value);
        } else {
            ToastUtils.showShort("请输入库存预警数！");
            return;
        }

        value = adapter.getItem(4).getIdStr();
        if (!TextUtils.isEmpty(value)) {
            params.put("courseIds", value);
            params.put("courseNames", adapter.getItem(4).getText());
        } else {
            ToastUtils.showShort("请选择绑定课程！");
            return;
        }

        // Status 200 counts as success, shows the server message and closes the screen. Otherwise
        // the toast shows the server message, or the network-error text when data is null.
        viewModel.saveFees(params).observe(this, data -> {
            if (data != null && data.getStatus() == 200) {
                ToastUtils.showShort(data.getMessage());
                finish();
            } else {
                ToastUtils.showShort(data != null ? data.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    private void delete() {
        // Needs dataBean to be non-null, which holds in edit mode, the only case where setData
        // shows the delete button.
        viewModel.deleteFees(dataBean.getId()).observe(this, data -> {
            if (data != null && data.getStatus() == 200) {
                ToastUtils.showShort(data.getMessage());
                finish();
            } else {
                ToastUtils.showShort(data != null ? data.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }
}
