/*
 * Shows the detail screen for one project passed in through the launching Intent: title, abstract,
 * cover image, comma-separated tags and an HTML body, plus a consultation form, a customer-service
 * call button and a share action. onCreate fills the views from the Parcelable extra, then wires
 * the click streams, then loads the selectable project list into kvList, which the picker dialog
 * reads later. projectId starts as the passed project's id and is replaced when the user picks
 * another project in the picker; submit sends whichever id is current. The body WebView switches
 * between its first laid-out height and wrap-content to collapse or expand.
 */
package com.ralderix.xzb.ui.project;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.TextView;

import com.jakewharton.rxbinding3.view.RxView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ralderix.xzb.R;
import com.ralderix.xzb.base.BaseActivity;
import com.ralderix.xzb.bean.KvBean;
import com.ralderix.xzb.bean.ProjectBean;
import com.ralderix.xzb.bean.ProjectListBean;
import com.ralderix.xzb.databinding.ActivityProjectInfoBinding;
import com.ralderix.xzb.utils.CommonUtils;
import com.ralderix.xzb.utils.DialogUtils;
import com.ralderix.xzb.utils.GlideUtil;
import com.ralderix.xzb.utils.SoftHideKeyBoardUtil;
import com.ralderix.xzb.utils.ToastUtils;
import com.ralderix.xzb.utils.XzbUtils;
import com.ralderix.xzb.utils.wechat.WxShareUtil;
import com.ralderix.xzb.view.dialog.KvDialog;
import com.ralderix.xzb.view.dialog.ShareDialog;
import com.ralderix.xzb.viewmodel.project.ProjectViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ProjectInfoActivity extends BaseActivity<ProjectViewModel, ActivityProjectInfoBinding> {
    /**
     * Intent extra key shared by startActivity and initView; both sides must use the same key for
     * the bean to arrive.
     */
    private static final String BEAN = "BEAN";
    /**
     * Built lazily on the first picker open and then reused, so later opens show the same dialog
     * and its previous selection.
     */
    private KvDialog.Builder builder;
    /**
     * True while the body is collapsed, meaning the next tap on the "more" bar expands it; the
     * flag flips after every tap.
     */
    private boolean more = true;
    /**
     * WebView height captured at its first layout and used as the collapsed height; it stays 0
     * until the layout listener has run.
     */
    private int webViewHeight = 0;
    private ProjectBean.RowsBean bean = null;
    private KvBean kvBean = null;
    /**
     * Stays -1 when no bean extra was passed; otherwise it holds the id that submit sends, changed
     * by the picker's button.
     */
    private long projectId = -1;
    /**
     * Filled asynchronously by loadData. The picker is not opened while this list is empty.
     */
    private List<KvBean> kvList = new ArrayList<>();

    /**
     * The bean is read back in initView with getParcelableExtra under the BEAN key.
     */
    public static void startActivity(Context context, ProjectBean.RowsBean bean) {
        context.startActivity(new Intent(context, ProjectInfoActivity.class)
                .putExtra(BEAN, bean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_info);
        showContentView();
        bindingView.setViewModel(viewModel);
        setTitle("项目详情");
        setImageRight(R.drawable.ic_share_black);
        // initView runs before initClick and loadData, so bean and projectId are already set when
        // any click handler can fire.
        initView();
        initClick();
        loadData();
        // Hides the bottom operation bar while the soft keyboard is shown and restores it when the
        // keyboard hides.
        SoftHideKeyBoardUtil.assistActivity(this, new SoftHideKeyBoardUtil.OnSoftKeyBoardListener() {
            @Override
            public void keyBoardShow() {
                bindingView.clOperate.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide() {
                bindingView.clOperate.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initView() {
        // When the extra is missing, bean stays null and every view keeps its layout default.
        bean = getIntent().getParcelableExtra(BEAN);
        if (bean != null) {
            bindingView.tvTitle.setText(bean.getProjectName());
            bindingView.tvDesc.setText(bean.getProjectAbstract());
            GlideUtil.displayRoundedCorners(bean.getAppQualityProjectImg(), bindingView.image, 5);
            showTagView(bindingView.tagFlowLayout);
            if (!TextUtils.isEmpty(bean.getContent())) {
                // The body is loaded only when non-empty; it is wrapped by CommonUtils.getHtmlData
                // and loaded with a null base URL, so relative URLs resolve against about:blank.
                bindingView.webView.loadDataWithBaseURL(null, CommonUtils.getHtmlData(bean.getContent()), "text/html", "UTF-8", null);
            }
            projectId = bean.getId();
            // The subject field starts with this project's name, matching projectId until the
            // picker changes both together.
            bindingView.tvSubject.setText(bean.getProjectName());
        }
    }

    //初始化点击事件
    private void initClick() {
        WebView webView = bindingView.webView;
        ViewTreeObserver vto = webView.getViewTreeObserver();
        // One-shot layout listener: it removes itself on the first global layout and records the
        // WebView's height at that moment, which becomes the collapsed height restored by the
        // "more" toggle.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                webView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                webViewHeight = webView.getHeight();
                int webViewWeight = webView.getWidth();
            }
        });

        //选择课题
        RxView.clicks(bindingView.tvSubject).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // Before loadData's response arrives, or when it returned no rows, a tap on the
            // subject does nothing.
            if (kvList.isEmpty()) return;
            showDialog();
        });
        //客服电话
        RxPermissions rxPermission = new RxPermissions(ProjectInfoActivity.this);
        // ensure(CALL_PHONE) requests the permission on each accepted tap and emits true only if
        // it is granted; DialogUtils then checks the permission again before showing the call
        // dialog.
        RxView.clicks(bindingView.llPhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(rxPermission.ensure(Manifest.permission.CALL_PHONE))
                .subscribe(granted -> {
                    if (granted) {
                        DialogUtils.showServiceTelPhoneDialog(ProjectInfoActivity.this);
                    } else {
                        ToastUtils.showShort("未授权权限，无法拨打电话");
                    }
                });
        //我要留言
        RxView.clicks(bindingView.llAdvice).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // getTop is measured within clMsg's parent, so this lines the message section up with
            // the top of the scroll view's content.
            bindingView.scrollView.scrollTo(0, bindingView.clMsg.getTop());
        });

        //展示全部
        RxView.clicks(bindingView.clMore).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The cast requires the WebView's parent to be a ConstraintLayout; any other parent
            // throws ClassCastException here.
            ConstraintLayout.LayoutParams linearParams = (ConstraintLayout.LayoutParams) webView.getLayoutParams();
            // Example: with webViewHeight 600, the first tap sets WRAP_CONTENT and the label "收起"
            // and more becomes false; the second tap restores 600 and "展开查看全部".
            if (more) {
                linearParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            } else {
                linearParams.height = webViewHeight;
            }
            webView.setLayoutParams(linearParams);
            bindingView.tvMore.setText(more ? "收起" : "展开查看全部");
            more = !more;
        });
        //提交
        RxView.clicks(bindingView.submit).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
            // The view model's verifyData gates the request; when it fails, nothing is sent.
            if (viewModel.verifyData()) {
                // Each passing tap calls consultationProject for the current projectId and
                // observes the result with this activity as lifecycle owner; status 200 shows the
                // server message, otherwise that message or, with no response, the network error
                // string.
                viewModel.consultationProject(projectId).observe(this, bean -> {
                    if (null != bean && bean.getStatus() == 200) {
                        ToastUtils.showShort(bean.getMessage());
                    } else {
                        ToastUtils.showShort(null != bean ? bean.getMessage() : getString(R.string.tip_network_error));
                    }
                });
            }
        });
        // The share icon is looked up by R.id.ivRight in the whole window's view hierarchy rather
        // than through the binding.
        RxView.clicks(bindingView.getRoot().getRootView().findViewById(R.id.ivRight)).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(o -> {
                    showShareDialog();
                });
    }

    //加载数据
    private void loadData() {

        // A successful response appends one KvBean (id, name) per row to kvList without clearing
        // it first; a null or empty row list adds nothing, and a failed or missing response only
        // shows a toast.
        viewModel.getComboboxProject().observe(this, bean -> {
            if (null != bean && bean.getStatus() == 200) {
                if (null != bean.getRows() && !bean.getRows().isEmpty()) {
                    for (ProjectListBean.RowsBean rowsBean : bean.getRows()) {
                        kvList.add(new KvBean(rowsBean.getId(), rowsBean.getProjectName()));
                    }
                }
            } else {
                ToastUtils.showShort(null != bean ? bean.getMessage() : getString(R.string.tip_network_error));
            }
        });
    }

    /**
     * Splits the label on commas, so "A,B" yields two tags built from layout_project_tag; an empty
     * or null label leaves the layout untouched. The click listener returns true, so tag taps are
     * consumed with no further action.
     */
    private void showTagView(TagFlowLayout tagFlowLayout) {
        if (!TextUtils.isEmpty(bean.getLabel())) {
            String[] lables = bean.getLabel().split(",");
            tagFlowLayout.removeAllViews();
            tagFlowLayout.setAdapter(new TagAdapter<String>(lables) {
                @Override
                public View getView(FlowLayout parent, int position, String bean) {
                    TextView textView = (TextView) View.inflate(parent.getContext(), R.layout.layout_project_tag, null);
                    textView.setText(bean);
                    return textView;
                }
            });
            tagFlowLayout.setOnTagClickListener((view, position, parent) -> {
                return true;
            });
        }
    }

    //显示课题的dialog
    private void showDialog() {
        // The first call builds and shows the dialog over kvList; later calls only re-show the
        // existing dialog.
        if (null == builder) {
            builder = new KvDialog.Builder(ProjectInfoActivity.this);
            builder.setTitle("选择项目").setCancel("取消")
                    .setList(kvList)
                    .setCancelButton((dialog, which) -> {
                        // The builder's button commits the choice: when an item is selected,
                        // projectId and the subject text are both replaced before the dialog is
                        // dismissed.
                        if (null != builder.getData()) {
                            kvBean = builder.getData();
                            projectId = kvBean.getId();
                            bindingView.tvSubject.setText(kvBean.getDictText());
                        }
                        dialog.dismiss();
                    })
                    .create()
                    .show();
        } else {
            builder.getDialog().show();
        }
    }

    /**
     * A new ShareDialog is made for each tap. Its button dismisses it and, only when an item was
     * chosen, shares this project's URL (built from bean's id) with name, abstract and image to
     * WeChat, using the chosen item's type.
     */
    private void showShareDialog() {
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setCancelButton((dialog1, which) -> {
            dialog1.dismiss();
            if (null == shareDialog.getBean()) return;
            WxShareUtil.getInstance().shareUrlToWx(XzbUtils.getShareProjectUrl(bean.getId()),
                    bean.getProjectName(),
                    bean.getProjectAbstract(),
                    bean.getAppQualityProjectImg(),
                    shareDialog.getBean().getItemType());
        });
        shareDialog.show(getSupportFragmentManager(), "fragment_bottom_dialog");
    }
}
