/*
 * Shows the same catalogue rows as CatalogueAdapter, but for DataLessonListBean.DataBean items,
 * the item type that LessonNewActivity passes to its fragments. Each row shows an ordinal and the
 * class name. The row at selPosition is marked as the lesson currently being prepared, and
 * setCheck moves that mark by rebinding the list.
 */
package com.ralderix.xzb.ui.lesson.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralderix.xzb.R;
import com.ralderix.xzb.bean.DataLessonListBean;

import java.util.List;

/**
 * @ description  课堂教学adapter
 */

public class CatalogueNewAdapter extends BaseQuickAdapter<DataLessonListBean.DataBean, BaseViewHolder> {

   /**
    * Layout position of the highlighted row; it starts at 0 and the constructor overrides it.
    */
   private int selPosition = 0;


   public CatalogueNewAdapter(int position, List<DataLessonListBean.DataBean> data) {
      super(R.layout.item_lesson_catalogue, data);
      this.selPosition = position;
   }

   @Override
   protected void convert(BaseViewHolder helper, DataLessonListBean.DataBean item) {
      // The label is built as "第" + (layout position + 1) + "课", so the first row shows "第1课" and
      // the fourth shows "第4课".
      helper
            .setText(R.id.tvClassTimes, "第".concat(String.valueOf((helper.getLayoutPosition() + 1))).concat("课"))
            .setText(R.id.tvClassName, item.getClassTimsName());

      // Both branches set every styled field, including clearing tvStatus, so recycled views
      // cannot carry over the yellow highlight or the status text.
      if (helper.getLayoutPosition() == selPosition) {
         // 选中状态
         helper
               .setText(R.id.tvStatus, "正在备课中")
               .setText(R.id.tvStatusStr, "当前备课")
               .setImageResource(R.id.image, R.drawable.ic_lesson_edit_on)
               .setTextColor(R.id.tvClassTimes, mContext.getResources().getColor(R.color.textYellow))
               .setTextColor(R.id.tvClassName, mContext.getResources().getColor(R.color.textYellow))
               .setTextColor(R.id.tvStatusStr, mContext.getResources().getColor(R.color.textYellow));
      } else {
         // 非选中状态
         helper
               .setText(R.id.tvStatus,"")
               .setText(R.id.tvStatusStr, "立即备课")
               .setImageResource(R.id.image, R.drawable.ic_lesson_edit)
               .setTextColor(R.id.tvClassTimes, mContext.getResources().getColor(R.color.textBlack))
               .setTextColor(R.id.tvClassName, mContext.getResources().getColor(R.color.textBlack))
               .setTextColor(R.id.tvStatusStr, mContext.getResources().getColor(R.color.textGray));
      }

   }

   /**
    * A full notifyDataSetChanged is used rather than a per-item update, so both the old and the
    * new rows redraw. An index outside the list highlights no row.
    */
   public void setCheck(int position) {
      this.selPosition = position;
      notifyDataSetChanged();
   }
}
