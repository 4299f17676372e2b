/*
 * Lets a school manager compose and send a notice with a title, content, up to three photos and a
 * recipient scope of either all students or chosen classes. The photo strip is backed by list,
 * whose last entry is a placeholder add cell; tapping that cell opens the image picker, and
 * onActivityResult inserts the picked paths ahead of the placeholder. Classes are chosen in
 * SelectClassActivity and arrive through the RxBus subscription set up in initRxBus, which fills
 * classIds and classNames. The title-bar send button runs save, which validates the input, builds
 * the request map, calls the view model and closes the screen on a 200 status.
 */
package com.ralderix.xzb.ui.education.manager.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding3.view.RxView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.SchoolClassBean;
import com.ralderix.xzb.databinding.ActivityMessageAddBinding;
import com.ralderix.xzb.http.rx.RxBus;
import com.ralderix.xzb.http.rx.RxCodeConstants;
import com.ralderix.xzb.ui.education.manager.message.adapter.MessagePhotoAdapter;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.UserSpUtils;
import com.ralderix.xzb.view.SegmentView;
import com.ralderix.xzb.viewmodel.manager.MessageViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MessageAddActivity extends BaseActivity<MessageViewModel, ActivityMessageAddBinding> {

    /**
     * Opens the editor with no extras, so every field starts empty and no class is selected.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, MessageAddActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_add);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("通知");
        setTitleRight("发送", getResources().getColor(R.color.textYellow));

        // initView runs first because the click handlers and the bus callback use segmentView,
        // adapter and the binding views that it sets up.
        initView();
        initClick();
        initRxBus();
    }

    private RecyclerView recyclerView;
    private MessagePhotoAdapter adapter;
    private SegmentView segmentView;

    /**
     * Upper limit on picked photos; the placeholder add cell is not counted against it.
     */
    private int maxImgCount = 3;

    /**
     * Set by the SELECT_CLASS bus event to the List.toString form of the chosen ids, such as "[3,
     * 7]"; an empty value means no class is chosen, and save rejects that when the class tab is
     * selected.
     */
    private String classIds = "";
    private String classNames = "";

    private void initView() {
        // Seeds the placeholder add cell, which every later insert keeps in the last position.
        list.add("");
        recyclerView = bindingView.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new MessagePhotoAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Only the last item, the add cell, opens the picker, and taps on photos do nothing;
            // list.size() - 1 is the photo count, so with two photos the check 2 >= 3 fails and
            // selectCount becomes 3 - 2 = 1.
            if (position == list.size() - 1) {
                if (list.size() - 1 >= maxImgCount) {  //判断已选照片是否大于标准
                    ToastUtils.showShort("已达照片的选择上限");
                    return;
                }
                int selectCount = maxImgCount - (list.size() - 1);
                ImagePicker imagePicker = ImagePicker.getInstance();
                imagePicker.setCrop(false);
                imagePicker.setSelectLimit(selectCount);
                imagePicker.setMultiMode(true);
                Intent intent1 = new Intent(MessageAddActivity.this, ImageGridActivity.class);
                startActivityForResult(intent1, REQUEST_CODE_SELECT);
            }
        });
        adapter.setOnItemChildClickListener((adapter12, view, position) -> {
            if (view.getId() == R.id.ivDel) {
                // Removes the tapped entry straight from list, which is the list handed to the
                // adapter, so notifying the adapter is enough to refresh the strip.
                list.remove(position);
                adapter.notifyDataSetChanged();
            }
        });

        segmentView = bindingView.svTab;
        segmentView.setTitles(Arrays.asList("全体学员", "班级"));
        // Tab 1 reveals the class picker row and tab 0 hides it; save reads the same index to
        // choose customersType.
        segmentView.setOnSelectedListener(position -> {
            if (position == 1) {
                bindingView.clSelClass.setVisibility(View.VISIBLE);
            } else {
                bindingView.clSelClass.setVisibility(View.GONE);
            }
        });
    }

    private void initClick() {
        // throttleFirst drops repeat taps within one second, so a quick double tap does not send
        // the notice twice.
        RxView.clicks(getView(R.id.tvTitleRight))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    save();
                });

        RxView.clicks(bindingView.clSelClass)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(unit -> {
                    SelectClassActivity.startActivity(this);
                });
    }

    private void save() {
        Map<String, Object> map = new HashMap<>();

        // Sender fields come from the stored manager session rather than from the form.
        map.put("schoolId", UserSpUtils.getManagerSchoolId());
        map.put("sendCustomerId", UserSpUtils.getManagerUserId());
        map.put("sendCustomer", UserSpUtils.getManagerUserBean().getName());

        // customersType 1 sends the notice to all students; 2 sends it only to the classes listed
        // in dataIds.
        if(segmentView.getSelect() == 0){  //全体学员
            map.put("customersType", 1);
        } else {
            if(segmentView.getSelect() == 1){  //指定班级
                if(TextUtils.isEmpty(classIds)){
                    ToastUtils.showShort("请选择班级！");
                    return;
                }
                // strip the brackets of the list string without changing the stored ids
                String dataIds = classIds.substring(1, classIds.length()-1);
                // For example, classIds "[3, 7]" becomes dataIds "3, 7".
                map.put("customersType", 2);
                map.put("dataIds", dataIds);
            }
        }

        // Title and content are checked after the recipient scope, so each tap reports only the
        // first missing field.
        if(!TextUtils.isEmpty(bindingView.etTitle.getText())){
            map.put("title", bindingView.etTitle.getText().toString());
        } else {
            ToastUtils.showShort("请输入标题！");
            return;
        }

        if(!TextUtils.isEmpty(bindingView.etContent.getText())){
            map.put("content", bindingView.etContent.getText().toString());
        } else {
            ToastUtils.showShort("请输入内容！");
            return;
        }

        // Validation above returns before this point, so the placeholder is removed from a copy
        // only when the request is actually sent.
        List<String> list = new ArrayList<>(adapter.getData());
        if(list.size() >= 1){
            list.remove(list.size() - 1);  //移除加号图标
        }

        // A null result is treated as a network failure; any status other than 200 shows the
        // server message and leaves the screen open for another try.
        viewModel.saveMessage(list, map).observe(this, message -> {
            if (message == null || message.getStatus() != 200) {
                ToastUtils.showShort(message != null ? message.getMessage() : getString(R.string.tip_network_error));
            } else {
                ToastUtils.showShort(message.getMessage());
                finish();
            }
        });
    }

    private void initRxBus() {
        // Receives the checked classes that SelectClassActivity posts when its save button is
        // tapped.
        Disposable disposable = RxBus.getDefault().toObservable(RxCodeConstants.SELECT_CLASS, Object.class).subscribe(o -> {
            if(o != null){
                // The payload is cast without a check to the class bean list that
                // SelectClassActivity posts.
                List<SchoolClassBean.DataBean> list = (List<SchoolClassBean.DataBean>) o;
                StringBuffer classNameBuffer = new StringBuffer();
                List<Long> classIdList = new ArrayList<>();
                // Example: classes A with id 3 and B with id 7 give classIds "[3, 7]" and
                // classNames "A,B", with no trailing comma because the last name is appended
                // alone.
                for (int i = 0; i < list.size(); i++) {
                    SchoolClassBean.DataBean dataBean = list.get(i);
                    classIdList.add(Long.valueOf(dataBean.getId()));

                    if (i == (list.size() - 1)) {  //最后不拼，
                        classNameBuffer.append(dataBean.getClassName());
                    } else {
                        classNameBuffer.append(dataBean.getClassName()).append(",");
                    }
                }
                classIds = classIdList.toString();
                classNames = classNameBuffer.toString();
                bindingView.tvClassName.setText(classNames);
            } else {
                // A null event clears the selection, so save will ask for a class again.
                classIds = "";
                classNames = "";
            }
        });
        addSubscription(disposable);
    }

    /**
     * Request code that onActivityResult matches to recognise the image picker's result.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Backing list for the photo strip, used by the adapter, the click handlers, save and
     * onActivityResult; it holds the picked image paths followed by one placeholder.
     */
    private List<String> list = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's own result code is handled, and any other result code leaves the list
        // unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    for (int i = 0; i < images.size(); i++) {
                        ImageItem imageItem = images.get(i);
                        // Inserting at index i puts the new paths ahead of existing photos, in
                        // pick order, and keeps the placeholder last; for example [a, +] plus
                        // picks x and y becomes [x, y, a, +].
                        list.add(i, imageItem.path);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

}
