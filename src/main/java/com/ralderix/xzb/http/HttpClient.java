/*
 * Declares the Retrofit service the app talks to: each abstract method maps one server endpoint to
 * an RxJava Observable of a bean type. Its annotations fix the HTTP verb, the relative path, and
 * whether each argument is sent as a query parameter, form field, multipart part or header. A
 * caller first takes an implementation from one of the nested Builder factories, which differ only
 * in the base address given to BuildFactory. It then calls a method and subscribes to the
 * Observable it returns. Every factory yields the same interface, so the caller must pair each
 * method with the base that serves its path.
 */
package com.ralderix.xzb.http;

import com.ralderix.xzb.bean.AlipayBean;
import com.ralderix.xzb.bean.BaseBean;
import com.ralderix.xzb.bean.CheckCourseBean;
import com.ralderix.xzb.bean.CollectBean;
import com.ralderix.xzb.bean.CommentBean;
import com.ralderix.xzb.bean.ConfirmOrderBean;
import com.ralderix.xzb.bean.CouponUserBean;
import com.ralderix.xzb.bean.CourseBean;
import com.ralderix.xzb.bean.CourseClassTimeBean;
import com.ralderix.xzb.bean.CourseCommentBean;
import com.ralderix.xzb.bean.CourseHomeBean;
import com.ralderix.xzb.bean.CourseLiveBean;
import com.ralderix.xzb.bean.CustomerBean;
import com.ralderix.xzb.bean.CustomerListBean;
import com.ralderix.xzb.bean.DataBean;
import com.ralderix.xzb.bean.DataCenterBean;
import com.ralderix.xzb.bean.DataCenterInfoBean;
import com.ralderix.xzb.bean.DataCenterTypeBean;
import com.ralderix.xzb.bean.DataLessonBean;
import com.ralderix.xzb.bean.DataLessonInfoBean;
import com.ralderix.xzb.bean.DataLessonKeBean;
import com.ralderix.xzb.bean.DataLessonListBean;
import com.ralderix.xzb.bean.DataSearchBean;
import com.ralderix.xzb.bean.DataSubjectBean;
import com.ralderix.xzb.bean.HomeDataBean;
import com.ralderix.xzb.bean.LiveCourseBean;
import com.ralderix.xzb.bean.LiveCourseInfoBean;
import com.ralderix.xzb.bean.LiveCourseRainRoomBean;
import com.ralderix.xzb.bean.LiveCourseRoomBean;
import com.ralderix.xzb.bean.LoginBean;
import com.ralderix.xzb.bean.MailBean;
import com.ralderix.xzb.bean.MechainsmImgBean;
import com.ralderix.xzb.bean.MyBonusBean;
import com.ralderix.xzb.bean.MyCourseBean;
import com.ralderix.xzb.bean.MyMailBean;
import com.ralderix.xzb.bean.OrderFormBean;
import com.ralderix.xzb.bean.OrderFormListBean;
import com.ralderix.xzb.bean.PartnerBean;
import com.ralderix.xzb.bean.PictureBean;
import com.ralderix.xzb.bean.ProjectHomeBean;
import com.ralderix.xzb.bean.ProjectListBean;
import com.ralderix.xzb.bean.RainLiveCourseBean;
import com.ralderix.xzb.bean.RechargeBean;
import com.ralderix.xzb.bean.RechargeListBean;
import com.ralderix.xzb.bean.SpCartBean;
import com.ralderix.xzb.bean.SpCartListBean;
import com.ralderix.xzb.bean.UpdateBean;
import com.ralderix.xzb.bean.UserInfoBean;
import com.ralderix.xzb.bean.UserTxBean;
import com.ralderix.xzb.bean.WxPayBean;
import com.ralderix.xzb.http.utils.BuildFactory;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface HttpClient {
    /**基础网址*/
    @GET
    Observable<BaseBean> baseRequest(@Url String url);

    /**
     * Holds seven factories, each a single call to BuildFactory.getInstance().create with this
     * interface and one base address; nothing else differs between them. Six bases add one
     * provider segment ending in a slash. That slash keeps the segment when a relative path is
     * appended, so api/spCart/list under the order base becomes
     * castle-provider-order/api/spCart/list. Without it, normal URL resolution would replace the
     * segment with the first path part.
     */
    class Builder {
        /**
         * Uses the host root, whose path is just "/". For example, checkNewVersion(2, "1.0.3") on
         * this service becomes a POST to api/home/checkNewVersion?type=2&versionNum=1.0.3 directly
         * under the root, with both values in the query string and no body parameters.
         */
        public static HttpClient getApiService() {
            return BuildFactory.getInstance().create(HttpClient.class,"https://203.0.113.10:8000");
        }

        /**
         * Adds the mechanism provider segment. For instance, getDailyImg(15) resolves under this
         * base to castle-provider-mechanism/api/dailyImgShare/getByCustomerId?customerId=15.
         */
        public static HttpClient getMechanismService() {
            return BuildFactory.getInstance().create(HttpClient.class,"https://203.0.113.10:8000/castle-provider-mechanism/");
        }

        /**
         * Adds the currency provider segment. For instance, getCouponByUserId(3) resolves under
         * this base to castle-provider-currency/api/coupon/getCouponByUserId?userId=3.
         */
        public static HttpClient getCurrencyService() {
            return BuildFactory.getInstance().create(HttpClient.class,"https://203.0.113.10:8000/castle-provider-currency/");
        }

        /**
         * Adds the teaching provider segment. For instance, getCourse(7, 42) resolves under this
         * base to castle-provider-teaching/api/course/getById?userId=7&courseId=42, the parameters
         * appearing in declaration order.
         */
        public static HttpClient getTeachingService() {
            return BuildFactory.getInstance().create(HttpClient.class,"https://203.0.113.10:8000/castle-provider-teaching/");
        }

        /**
         * Adds the order provider segment. For instance, orderList(5, 1, 10, 0, 1) resolves to
         * castle-provider-order/api/orderForm/list?userId=5&page=1&rows=10&type=0&status=1. The
         * last Java argument is sent under the query name status, so the annotation value, not the
         * parameter name, is what the server sees.
         */
        public static HttpClient getOrderService() {
            return BuildFactory.getInstance().create(HttpClient.class,"https://203.0.113.10:8000/castle-provider-order/");
        }

        /**
         * Adds the pay provider segment. For instance, wxPayGoods("A1") resolves under this base
         * to castle-provider-pay/api/wxPay/goodsPay?code=A1. The code string is passed through as
         * a query value, changed only by URL encoding.
         */
        public static HttpClient getPayService() {
            return BuildFactory.getInstance().create(HttpClient.class,"https://203.0.113.10:8000/castle-provider-pay/");
        }

        /**
         * Adds the tools provider segment. Like the other factories, it returns the full interface
         * rather than a subset, so choosing a method whose path belongs under this base is left
         * entirely to the caller.
         */
        public static HttpClient getToolService() {
            return BuildFactory.getInstance().create(HttpClient.class,"https://203.0.113.10:8000/castle-provider-tools/");
        }
    }

    /**
     * 检查更新
     */
    @POST("api/home/checkNewVersion")
    Observable<UpdateBean> checkNewVersion(@Query("type") int type, @Query("versionNum")String versionNum);

    /**手机号登录*/
    @FormUrlEncoded
    @POST("api/customer/login")
    Observable<LoginBean> login(@Query("phone") String phone, @Field("password") String password);

    /**新手机号登陆、注册接口*/
    @FormUrlEncoded
    @POST("api/customer/loginCoexist")
    Observable<LoginBean> loginNew(@Query("phone") String phone, @Field("password") String password);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("api/customer/changePassword")
    Observable<BaseBean> changePassword(@Query("customerId") long customerId, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    /**
     * 设置密码
     */
    @FormUrlEncoded
    @POST("api/customer/setPassword")
    Observable<BaseBean> setPassword(@Query("customerId") long customerId, @Field("password") String password);

    /**
     * 修改个人信息
     */
    @POST("api/customer/updateCustomer")
    Observable<BaseBean> updateCustomer(@Query("userId") long userId, @Query("phone") String phone, @Query("userPhone") String userPhone, @Query("userName") String userName, @Query("status") int type);

    /**
     * 保存头像
     *
     * @param customerId
     * @param file
     */
    @Multipart
    @POST("api/customer/updatePortrait")
    Observable<UserTxBean> updatePortrait(@Query("customerId") long customerId, @Part MultipartBody.Part file);

    /**
     * 获取验证码
     */
    @POST("api/customer/sendCode")
    Observable<BaseBean> sendCode(@Query("phone") String phone);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("api/customer/saveApp")
    Observable<BaseBean> saveCustomer(@Query("phone") String phone, @Field("password") String password, @Query("code") String code, @Query("regSource") String regSource);

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("api/customer/retrievePassword")
    Observable<BaseBean> retrievePassword(@Query("phone") String phone, @Field("password") String password, @Query("code") String code, @Query("customerId") long customerId);

    /**
     * 验证码验证
     */
    @POST("api/customer/validateVerifyCode")
    Observable<BaseBean> validateVerifyCode(@Query("phone") String phone, @Query("code") String code);

    /**
     * 课程评语
     */
    @POST("api/myComment/myComments")
    Observable<CommentBean> myComments(@Query("userId") long userId);

    /**
     * 课堂课程
     */
    @POST("api/signUp/userCourse")
    Observable<MyCourseBean> myCourses(@Query("userId") long userId);

    /**
     * 通讯录
     */
    @POST("api/customer/contractList")
    Observable<CustomerListBean> teacherList(@Query("customerId") long customerId);

    /**
     * 收邮箱
     */
    @POST("api/mail/getByCustomerId")
    Observable<MailBean> getByCustomerId(@Query("customerId") long customerId);

    /**
     * 删除邮箱
     */
    @POST("api/mail/delete")
    Observable<BaseBean> deleteMail(@Query("id") long id);

    /**
     * 发送数据到邮箱
     */
    @POST("api/mail/sendData")
    Observable<BaseBean> sendData(@Query("dataId") long dataId, @Query("toAddress") String toAddress);

    /**
     * 所有课程
     */
    @POST("api/course/getIndexCourse")
    Observable<CourseHomeBean> getIndexCourse(@Query("userId") long userId);

    /**
     * 课程详情
     */
    @POST("api/course/getById")
    Observable<CourseBean> getCourse(@Query("userId") long userId, @Query("courseId") long courseId);

    /**
     * 课程评论
     */
    @POST("api/myComment/getCommentList")
    Observable<CourseCommentBean> getCommentList(@Query("userId") long userId, @Query("courseId") long courseId);

    /**
     * 课节简介
     */
    @POST("api/course/getClassTimesAndIntroduction")
    Observable<CourseClassTimeBean> getClassTimesAndIntroduction(@Query("courseId") long courseId);

    /**
     * 获取直播视频
     */
    @POST("api/course/getJsonRecord")
    Observable<CourseLiveBean> getJsonRecord(@Query("roomId") String roomId);

    /**
     * 购物车列表
     */
    @POST("api/spCart/list")
    Observable<SpCartListBean> spCartList(@Query("userId") long userId, @Query("page") int page, @Query("rows") int rows);

    /**
     * 购物车
     */
    @POST("api/spCart/getShoppingCartNumByUserId")
    Observable<DataBean> getShoppingCartNumByUserId(@Query("userId") long userId);

    /**
     * 加入购物车
     */
    @POST("api/spCart/saveCourse")
    Observable<SpCartBean> addCourseSpCart(@Query("userId") long userId, @Query("goodsId") long goodsId, @Query("cooperateId") long cooperateId,
                                           @Query("buyNow") int buyNow);

    /**
     * 加入购物车带搭班
     */
    @POST("api/spCart/saveCourseAndPartners")
    Observable<SpCartBean> addCourseSpCart(@Query("userId") long userId, @Query("goodsId") long goodsId, @Query("cooperateId") long cooperateId,
                                           @Query("buyNow") int buyNow, @Query("partners") String partners);

    /**
     * 删除购物车
     */
    @POST("api/spCart/delete")
    Observable<BaseBean> deleteSpcart(@Query("ids") String ids);

    /**
     * 确认订单初始数据
     */
    @POST("api/spCart/confirmOrder")
    Observable<ConfirmOrderBean> confirmOrder(@Query("userId") long userId, @Query("spCartIds") String cartIds);

    /**
     * 可以使用多少优惠券
     */
    @POST("api/spCart/getCheckPrice")
    Observable<CheckCourseBean> getCheckPrice(@Query("userId") long userId, @Query("spCartIds") String cartIds);

    /**
     * 生成订单
     */
    @POST("api/orderForm/saveOrderForm")
    Observable<OrderFormBean> saveOrderForm(@Query("userId") long userId, @Query("spCartIds") String cartIds, @Query("couponUserId") long couponUserId);

    /**
     * 支付宝支付课程接口
     */
    @POST("api/aliPay/goodsPay")
    Observable<AlipayBean> aliPayGoods(@Query("code") String code);

    /**
     * 微信支付课程接口
     */
    @POST("api/wxPay/goodsPay")
    Observable<WxPayBean> wxPayGoods(@Query("code") String code);

    /**
     * IOS课程支付接口
     */
    @POST("api/iap/recharge")
    Observable<BaseBean> iap(@Header("transactionIdentifier") String originTransactionIdentifier, @Header("receiptStr") String receiptStr,
                             @Header("code") String code, @Header("userId") long userId, @Header("goodId") String goodId);

    /**
     * 生成充值订单
     */
    @POST("api/rechargeForm/saveRechargeForm")
    Observable<RechargeBean> saveRechargeForm(@Query("userId") long userId, @Query("money") double money);

    /**
     * 支付宝支付充值接口
     */
    @POST("api/aliPay/rechargePay")
    Observable<AlipayBean> aliPayRecharge(@Query("code") String code);

    /**
     * 微信支付充值接口
     */
    @POST("api/wxPay/rechargePay")
    Observable<WxPayBean> wxPayRecharge(@Query("code") String code);

    /**
     * 支付密码
     */
    @FormUrlEncoded
    @POST("api/customer/setPaymentPassword")
    Observable<BaseBean> setPaymentPassword(@Query("customerId") long customerId, @Field("password") String password);

    /**
     * 订单
     */
    @POST("api/orderForm/list")
    Observable<OrderFormListBean> orderList(@Query("userId") long userId, @Query("page") int page, @Query("rows") int rows, @Query("type") int type, @Query("status") int account);

    /**
     * 账单
     */
    @POST("api/rechargeForm/list")
    Observable<RechargeListBean> rechargeFormList(@Query("userId") long userId);

    /**
     * 收藏列表
     */
    @POST("api/collection/getByUserId")
    Observable<CollectBean> collectionList(@Query("userId") long userId);

    /**
     * 删除课程
     */
    @POST("api/collection/delete")
    Observable<BaseBean> deleteCollectionList(@Query("ids") String ids);

    /**
     * 赞赏
     */
    @POST("api/customer/givePrice")
    Observable<BaseBean> givePrice(@Query("userId") long userId, @Query("type") int type, @Query("imgId") long imgId, @Query("giveNum") String price);

    /**
     * 工作坊项目
     */
    @POST ("api/project/projectList")
    Observable<ProjectHomeBean> projectList();

    /**
     * 收藏课程
     */
    @POST("api/collection/save")
    Observable<DataBean> saveCollection(@Query("userId") long userId, @Query("courseId") long courseId);

    /**
     * 检查搭班人员是否已购买该课程
     */
    @POST("api/signUp/getPartnerByUserIdAndCourseId")
    Observable<PartnerBean> myPartner(@Query("userId") long userId, @Query("courseId") long courseId);

    /**
     * 支付剩余课程
     */
    @POST("api/orderForm/anotherPay")
    Observable<BaseBean> anotherPay(@Query("userId") long userId, @Query("code") String code);

    /**
     * 每日一图
     */
    @POST("api/picture/getImgByType")
    Observable<PictureBean> getImgByType(@Query("type") int type);

    /**
     * 咨询工作坊
     */
    @POST("api/project/consultationProject")
    Observable<CourseHomeBean> consultationProject(@Query("userId") long userId, @Query("projectId") long projectId, @Query("userName") String userName, @Query("userPhone") String userPhone,
                                                   @Query("content") String content);

    /**
     * 推荐数据（首页）
     */
    @POST("api/home/recommendData")
    Observable<DataCenterBean> recommendData(@Query("page") int page, @Query("rows") int rows);

    /**
     * 搜索数据（首页）
     */
    @POST("api/dataCenter/getByDataName")
    Observable<DataSearchBean> getByDataName(@Query("page") int page, @Query("rows") int rows, @Query("dataName") String dataName);

    /**
     * 知识目录分类
     */
    @POST("api/dataCenter/getEntry")
    Observable<DataCenterTypeBean> getDataType();

    /**
     * 知识目录分类列表
     */
    @POST("api/dataCenter/getByTypeId")
    Observable<DataCenterBean> getByTypeId(@Query("typeId") long typeId);

    /**
     * 获取数据详情
     */
    @POST("api/dataCenter/getById")
    Observable<DataCenterInfoBean> getDataCenterBean(@Query("id") long id);

    /**
     * 优惠券
     */
    @POST("api/coupon/getCouponByUserId")
    Observable<CouponUserBean> getCouponByUserId(@Query("userId") long userId);

    /**
     * 我的邀请码
     */
    @POST("api/customer/getCustomerByCustomerId")
    Observable<CustomerBean> getCustomerByCustomerId(@Query("customerId") long customerId);

    /**
     * 推广金
     */
    @POST("api/my/getCouponAndPriceByUserId")
    Observable<MyBonusBean> getCouponAndPriceByUserId(@Query("userId") long userId);

    /**
     * 支付推广金
     */
    @POST("api/bonus/buy")
    Observable<BaseBean> payBonus(@Query("userId") long userId, @Query("code") String code);

    /**
     * 获取用户信息
     */
    @POST("api/my/getCustomerInfo")
    Observable<UserInfoBean> getCustomerInfo(@Query("customerId") long customerId);

    /**
     * 获取首页合并数据
     */
    @POST("api/home/getData")
    Observable<HomeDataBean> getHomeData(@Query("userId") long userId);

    /**
     * 机构形象图
     */
    @POST("api/dailyImgShare/getByCustomerId")
    Observable<MechainsmImgBean> getDailyImg(@Query("customerId") long customerId);

    /**
     * 保存机构形象图片
     *
     * @param customerId
     * @param file
     */
    @Multipart
    @POST("api/dailyImgShare/save")
    Observable<MechainsmImgBean> saveDailyImg(@Query("customerId") long customerId, @Query("name") String name, @Part MultipartBody.Part file);

    /**
     * 保存机构形象图片
     *
     * @param customerId
     */
    @POST("api/dailyImgShare/saveNoFile")
    Observable<MechainsmImgBean> saveDailyImgNoFile(@Query("customerId") long customerId, @Query("name") String name);

    /**
     * Sends userId, courseId and the comment text all as query parameters, so content is
     * URL-encoded into the address rather than placed in a request body. A null content is left
     * out of the query by Retrofit, while the two long values are always present, zero included.
     * Success or failure comes back only as a BaseBean.
     */
    @POST("api/myComment/save")
    Observable<BaseBean> saveComment(@Query("userId") long userId, @Query("courseId") long courseId, @Query("content") String content);

    /**
     * 添加收藏
     */
    @POST("api/collection/saveList")
    Observable<BaseBean> saveCollectionList(@Query("userId") long userId, @Query("courseIds") String courseIds);

    /**
     * 保存默认邮箱
     */
    @POST("api/mail/save")
    Observable<BaseBean> saveMail(@Query("customerId") long customerId, @Query("mailId") long mailId, @Query("mailAddress") String mailAddress, @Query("status") int status);

    /**
     * 获取默认邮箱
     */
    @POST("api/mail/getDefault")
    Observable<MyMailBean> myMail(@Query("userId") long userId);

    /**
     * 更改课程搭班
     */
    @POST("api/signUp/upDatePartner")
    Observable<BaseBean> upDatePartner(@Query("partners") String partners);

    /**
     * 课程课件
     */
    @POST("api/data/dataLesson/list")
    Observable<DataLessonBean> dataLessonList(@Query("submainId") long submainId, @Query("subjectId") long subjectId);

    /**
     * 课程知识
     */
    @POST("api/data/dataSubject/list")
    Observable<DataSubjectBean> dataSubjectList(@Query("customerId") long customerId, @Query("projectId") long projectId);

    /**
     * 课程课件
     */
    @POST("api/data/dataLesson/lessonList")
    Observable<DataLessonListBean> lessonList(@Query("userId") long userId, @Query("projectId") long projectId, @Query("submainId") long submaindId, @Query("subjectId") long subjectId);

    /**
     * 课程课件
     */
    @POST("api/data/dataLesson/lessonListNew")
    Observable<DataLessonListBean> lessonListNew(@Query("userId") long userId, @Query("projectId") long projectId, @Query("submainId") long submaindId, @Query("subjectParentId") long subjectParentId,
                                                 @Query("subjectId") long subjectId);

    /**
     * 课程课件
     */
    @POST("api/data/dataLesson/getDataLessonById")
    Observable<DataLessonKeBean> getDataLessonById(@Query("id") long id);

    /**
     * 课程课件信息
     */
    @POST("api/data/dataLesson/getDataLessonById")
    Observable<DataLessonInfoBean> getDataLessonInfo(@Query("id") long id);

    /**
     * 课堂直播列表
     */
    @POST("api/liveCourse/list")
    Observable<LiveCourseBean> liveCourses(@Query("page") int page, @Query("rows") int rows, @Query("mechanismId") long mechanismId, @Query("courseName") String courseName);

    /**
     * 课堂直播课程信息
     */
    @POST("api/liveCourse/getClassTimesByCourseId")
    Observable<LiveCourseInfoBean> liveCourseInfo(@Query("courseId") long courseId);

    /**
     * 获取课堂直播房间直播视频
     */
    @POST("api/liveCourse/getJsonRecord")
    Observable<LiveCourseRoomBean> liveCourseRoom(@Query("roomId") String roomId);

    /**
     * RainLive课堂直播列表
     */
    @POST("api/rainLiveCourse/list")
    Observable<RainLiveCourseBean> rainLiveCourses(@Query("page") int page, @Query("rows") int rows, @Query("mechanismId") long mechanismId, @Query("studentPhone") String studentPhone);

    /**
     * RainLive课堂直播课程信息
     */
    @POST("api/rainLiveCourse/getClassTimesByCourseId")
    Observable<LiveCourseInfoBean> rainLiveCourseInfo(@Query("courseId") long courseId, @Query("studentPhone") String studentPhone);


    /**
     * RainLive获取课堂直播房间直播视频
     */
    @POST("api/rainLiveCourse/getJsonRecord")
    Observable<LiveCourseRainRoomBean> rainLiveCourseRoom(@Query("roomId") String roomId);

    /**
     * 获取项目列表
     */
    @POST("api/project/getComboboxProject")
    Observable<ProjectListBean> getBoxProject();

    /**
     * 记录用户操作
     */
    @POST("api/home/recordActionStatusNew")
    Observable<DataBean> recordActionStatusNew(@Query("id") long id, @Query("userId") long userId);

    /**
     * Fetches one project by id and parses the reply as CourseHomeBean, the same bean that
     * getIndexCourse and consultationProject return. A change to that bean's fields therefore
     * affects how all three responses are read.
     */
    @POST("api/project/getById")
    Observable<CourseHomeBean> projectInfo(@Query("id") long id);

    /**投诉建议*/
    @POST("api/suggestion/save")
    Observable<BaseBean> saveSuggestion(@Query("customerId") long customerId, @Query("suggestionStr") String content);

    @FormUrlEncoded
    @POST("api/customer/validatePaymentPassword")
    Observable<BaseBean> validatePaymentPassword(@Query("customerId") long customerId, @Field("paymentPassword") String paymentPassword);

    /**
     * Same split as changePassword, but against the payment-password path: customerId goes in the
     * query, while oldPassword and newPassword travel as two form fields in one body. The field
     * names in the annotations, not the Java parameter names, are what the server receives.
     */
    @FormUrlEncoded
    @POST("api/customer/changePaymentPassword")
    Observable<BaseBean> changePaymentPassword(@Query("customerId") long customerId, @Field("oldPassword") String oldPassword, @Field("newPassword") String newPassword);

    /**
     * Posts to the same path as consultationProject but with a different parameter set: no userId
     * or projectId, plus address and source. The reply is parsed only as BaseBean. source is a
     * boxed Integer, so passing null drops it from the query entirely, and null strings likewise
     * drop their own parameters. By contrast, the primitive ids in consultationProject are always
     * sent.
     */
    @POST("api/project/consultationProject")
    Observable<BaseBean> saveConsultationProject(@Query("userName") String userName, @Query("userPhone") String userPhone,
                                                 @Query("content") String content, @Query("address") String address, @Query("source") Integer source);
}
