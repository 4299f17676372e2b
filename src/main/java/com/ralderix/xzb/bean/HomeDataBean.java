/*
 * Holds the home page payload as Lombok @Data fields, so every field gets a generated getter,
 * setter, equals, hashCode and toString: a status and message, several lists (recommendations,
 * daily images, banners, courses, hot projects) and single cooperation, weekly-record and
 * login-prompt objects. DailyImgBean and WeekBean also implement Parcelable by hand. For each of
 * them, writeToParcel writes the fields in a fixed order, the Parcel constructor reads them back
 * in that same order, and CREATOR calls that constructor.
 */
package com.ralderix.xzb.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * @describe 首页推荐数据Bean
 */
@Data
public class HomeDataBean implements Serializable {

	private CooperateDataBean cooperateData;
	private RecordActionBean recordAction;
	private String message;
	private int status;
	private List<DataCenterBean.DataBean> recommendData;
	private List<DailyImgBean> dailyImg;
	private LoginPromptImgBean loginPromptImg;
	private List<BannerBean> banner;
	private List<CourseBean.RowsBean> course;
	private List<ProjectBean.RowsBean> hotProject;

	/**
	 * 每日图片
	 */
	@Data
	public static  class  DailyImgBean  implements Parcelable {
		private String addTime;
		private String editTime;
		private String showTime;
		private int id;
		private String title;
		private String url;

		@Override
		public int describeContents() {
			// Returns 0 because only strings and ints are written, and no file descriptors.
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// A Parcel stores no field names, so this write order must match the reads in
			// DailyImgBean(Parcel) exactly. Moving id after title on one side only would make
			// readInt consume the start of a string, which corrupts the fields that follow.
			dest.writeString(this.addTime);
			dest.writeString(this.editTime);
			dest.writeString(this.showTime);
			dest.writeInt(this.id);
			dest.writeString(this.title);
			dest.writeString(this.url);
		}

		/**
		 * Keeps a no-argument constructor for code that builds the bean and then fills it through
		 * the setters.
		 */
		public DailyImgBean() {
		}

		/**
		 * Reads four strings, one int, then two strings, mirroring writeToParcel.
		 */
		protected DailyImgBean(Parcel in) {
			this.addTime = in.readString();
			this.editTime = in.readString();
			this.showTime = in.readString();
			this.id = in.readInt();
			this.title = in.readString();
			this.url = in.readString();
		}

		/**
		 * Android looks this field up by the exact name CREATOR when unparceling, so it must stay
		 * public, static and final.
		 */
		public static final Parcelable.Creator<DailyImgBean> CREATOR = new Parcelable.Creator<DailyImgBean>() {
			@Override
			public DailyImgBean createFromParcel(Parcel source) {
				return new DailyImgBean(source);
			}

			@Override
			public DailyImgBean[] newArray(int size) {
				return new DailyImgBean[size];
			}
		};
	}

	/**
	 * 按周分组的记录
	 */
	@Data
	public static class RecordActionBean {
		/**
		 * Holds four separate lists of WeekBean rather than one indexed collection. These lists
		 * are not parceled here, only their WeekBean items are.
		 */
		private ArrayList<WeekBean> week1;
		private ArrayList<WeekBean> week2;
		private ArrayList<WeekBean> week3;
		private ArrayList<WeekBean> week4;

		@Data
		public static class WeekBean implements Parcelable {
			private String addTime;
			private String editTime;
			private String finishTime;
			private int id;
			private String month;
			private String noteTime;
			private int status;
			private String title;
			private int userId;
			private String week;
			private String year;

			@Override
			public int describeContents() {
				return 0;
			}

			@Override
			public void writeToParcel(Parcel dest, int flags) {
				// Writes eleven values (eight strings and three ints), and this order must match
				// WeekBean(Parcel) value for value.
				dest.writeString(this.addTime);
				dest.writeString(this.editTime);
				dest.writeString(this.finishTime);
				dest.writeInt(this.id);
				dest.writeString(this.month);
				dest.writeString(this.noteTime);
				dest.writeInt(this.status);
				dest.writeString(this.title);
				dest.writeInt(this.userId);
				dest.writeString(this.week);
				dest.writeString(this.year);
			}

			public WeekBean() {
			}

			/**
			 * Reads the eleven values in the same sequence as writeToParcel, so any field added
			 * must be added at the same position on both sides.
			 */
			protected WeekBean(Parcel in) {
				this.addTime = in.readString();
				this.editTime = in.readString();
				this.finishTime = in.readString();
				this.id = in.readInt();
				this.month = in.readString();
				this.noteTime = in.readString();
				this.status = in.readInt();
				this.title = in.readString();
				this.userId = in.readInt();
				this.week = in.readString();
				this.year = in.readString();
			}

			/**
			 * Unparceling goes through this factory, which calls the protected Parcel constructor.
			 */
			public static final Parcelable.Creator<WeekBean> CREATOR = new Parcelable.Creator<WeekBean>() {
				@Override
				public WeekBean createFromParcel(Parcel source) {
					return new WeekBean(source);
				}

				@Override
				public WeekBean[] newArray(int size) {
					return new WeekBean[size];
				}
			};
		}
	}

	/**
	 * 合作单位实体
	 */
	@Data
	public static class CooperateDataBean {
		private int schoolNum;
		private int userNum;
		private String addTime;
		private String year;
		private String school;
		private String editTime;
		private int id;
		private String user;
		private int yearNum;


	}

	/**
	 * 登录前的图片
	 */
	@Data
	public static class LoginPromptImgBean {
		private String addTime;
		private String editTime;
		private int id;
		private String jumpUrl;
		private String pictureUrl;
		private int status;
		private String title;
		private int type;
	}

	/**
	 * Banner图
	 */
	@Data
	public static class BannerBean {
		private String addTime;
		private String bannerUrl;
		private String editTime;
		private int id;
		private String jumpUrl;
		private String appUrl;
		private int number;
		private int status;
		private String title;
		private int type;
	}



}
