/*
 * Shows a two-level expandable list of class headers at level 0 whose students form level 1. Each
 * item's type selects the layout registered in the constructor, and convert casts the item to the
 * matching bean. Tapping a header toggles it through the library's expand and collapse, which
 * insert or remove that header's sub-items right after it in the flat list.
 */
package com.ralderix.xzb.ui.education.manager.teacher.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.SchoolTeacherStudentBean;

import java.util.List;

/**
 * 任课老师下的学生adapter
 */
public class TeacherStudentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * View-type keys that each item must report as its item type, so that one of the two
     * registered layouts is used for it.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public TeacherStudentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_teacher_stutdent_lv1);
        addItemType(TYPE_LEVEL_1, R.layout.item_teacher_stutdent_lv2);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final SchoolTeacherStudentBean.DataBean lv0 = (SchoolTeacherStudentBean.DataBean) item;
                // Header text is the class name, two tabs and the reported count in parentheses,
                // for example Class A\t\t(30); the arrow points down while expanded.
                helper.setText(R.id.key, lv0.getClassBean().getClassName()+"\t\t("+lv0.getClassBean().getReportedNum()+")")
                       .setImageResource(R.id.image, lv0.isExpanded() ? R.drawable.ic_arrow_down : R.drawable.ic_ar_right);
                helper.itemView.setOnClickListener(v -> {
                    // The position is read at click time rather than bind time, because expanding
                    // or collapsing earlier headers shifts the positions below them.
                    int pos = helper.getAdapterPosition();
                    if (lv0.isExpanded()) {
                        collapse(pos);
                    } else {
                        expand(pos);
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final SchoolTeacherStudentBean.DataBean.StudentListBean lv1 = (SchoolTeacherStudentBean.DataBean.StudentListBean) item;
                helper.setText(R.id.tvName, lv1.getStuName()).setText(R.id.tvDesc,lv1.getRelation()+"："+lv1.getPhone());
                // Sex code 1 gets the male icon, and every other value gets the female icon.
                if (lv1.getSex()==1){
                    helper.setImageResource(R.id.image,R.drawable.ic_man);
                }else {
                    helper.setImageResource(R.id.image, R.drawable.ic_women);
                }
                helper.itemView.setOnClickListener(v -> getParentPosition(lv1));
                break;
        }
    }
}
