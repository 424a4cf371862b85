/*
 * Declares the app's HTTP API as one Retrofit interface; Retrofit builds the implementation at
 * runtime, and every method maps to a single request. Most calls POST form fields to a path
 * relative to the base URL and return the raw response body in an RxJava Observable, so each
 * caller parses the reply itself. Many calls repeat the same userid, dianhua and wzldb fields, so
 * callers must supply those values on every request. Two multipart calls upload files, and one
 * streamed GET downloads from a URL given at call time.
 */
package cn.gardavex.channel.retrofit;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * The methods return Observable and Flowable, so the Retrofit instance that creates this interface
 * must have an RxJava 2 call adapter, or the call fails when the method is invoked. Nothing is
 * sent until the Observable is subscribed, and a second subscription sends a second request. Every
 * field is a String, so numbers are formatted by the caller: page 1 with limits 10 goes out as "1"
 * and "10". A null field value is left out of the form, while an empty string is sent as an empty
 * value.
 */
public interface RetrofitService {

    //登录
    @FormUrlEncoded
    @POST("Wxapp/Login/logon")
    Observable<ResponseBody> login(@Field("telephone") String telephone,
                                   @Field("roletype") String roletype,
                                   @Field("password") String password);


    //验证码登录
    @FormUrlEncoded
    @POST("Wxapp/Login/yzmlogin")
    Observable<ResponseBody> yzmlogin(@Field("telephone") String telephone,
                                      @Field("roletype") String roletype,
                                      @Field("yzmcode") String yzmcode);

    /**
     * Annotation order has no effect in Retrofit, so placing POST before FormUrlEncoded sends the
     * same request as in the methods above. The call sends only wx_code and usertype, without the
     * userid, dianhua and wzldb fields that most calls here carry.
     */
    @POST("Wxapp/Index/wxopenid")
    @FormUrlEncoded
    Observable<ResponseBody> wxopenid(@Field("wx_code") String wx_code,
                                             @Field("usertype") String usertype);

    /**
     * This is a GET with no parameters, so it has no FormUrlEncoded annotation: Retrofit rejects
     * form encoding on a method that has no request body. The body comes back unparsed, and the
     * caller must read it, as bytes or as text, before the ResponseBody is closed.
     */
    @GET("Wxapp/index/verifyImg")
    Observable<ResponseBody> verifyImg();

    //登录发送验证码
    @POST("Wxapp/Login/send_phone")
    @FormUrlEncoded
    Observable<ResponseBody> sendCode(@Field("phone") String phone,
                                      @Field("yzm") String yzm,
                                      @Field("key") String key);

    //获取渠道经理信息
    @POST("Wxapp/Qudao/qudao_info")
    @FormUrlEncoded
    Observable<ResponseBody> channelHomeInfo(@Field("userid") String userid,
                                             @Field("dianhua") String dianhua,
                                             @Field("wzldb") String wzldb);

    //渠道二维码
    @POST("Wxapp/Qudao/get_qrcode")
    @FormUrlEncoded
    Observable<ResponseBody> getQrCode(@Field("userid") String userid,
                                       @Field("dianhua") String dianhua,
                                       @Field("wzldb") String wzldb);

    //获取团队业绩排名
    @POST("Wxapp/Qudao/achievement")
    @FormUrlEncoded
    Observable<ResponseBody> achievement(@Field("userid") String userid,
                                         @Field("dianhua") String dianhua,
                                         @Field("wzldb") String wzldb,
                                         @Field("page") String page,
                                         @Field("limits") String limits,
                                         @Field("keyword") String keyword,
                                         @Field("type") String type);

    //获取楼盘分销列表
    @POST("Wxapp/loupanapi/Get_xffx_list")
    @FormUrlEncoded
    Observable<ResponseBody> getXffxList(@Field("userid") String userid,
                                         @Field("dianhua") String dianhua,
                                         @Field("wzldb") String wzldb,
                                         @Field("page") String page,
                                         @Field("limits") String limits,
                                         @Field("sousuo") String sousuo);


    //获取楼盘详情
    @POST("Wxapp/Loupanapi/Get_xf_detail")
    @FormUrlEncoded
    Observable<ResponseBody> getXfDetail(@Field("fxid") String fxid,
                                         @Field("userid") String userid,
                                         @Field("dianhua") String dianhua,
                                         @Field("wzldb") String wzldb);

    /**
     * This call sends only id and wzldb, without userid or dianhua, and it goes to the Baseapi
     * controller, as getMoreData does. The path has no leading slash, so it resolves under the
     * base URL's own path, which must end in "/".
     */
    @POST("Wxapp/Baseapi/Get_yshx_detail")
    @FormUrlEncoded
    Observable<ResponseBody> getApartDetail(@Field("id") String id,
                                            @Field("wzldb") String wzldb);

    //设置楼盘分销是否显示
    @POST("Wxapp/loupanapi/set_xffenxiao_show")
    @FormUrlEncoded
    Observable<ResponseBody> disInfoShow(@Field("fxid") String fxid,
                                         @Field("userid") String userid,
                                         @Field("dianhua") String dianhua,
                                         @Field("wzldb") String wzldb);


    //进入楼盘详情直接报备
    @POST("Wxapp/Loupanapi/fxbaobei")
    @FormUrlEncoded
    Observable<ResponseBody> fxBaoBei(@Field("userid") String userid,
                                      @Field("dianhua") String dianhua,
                                      @Field("wzldb") String wzldb,
                                      @Field("fxlpid") String fxlpid,
                                      @Field("khname") String khname,
                                      @Field("khdianhua") String khdianhua,
                                      @Field("yjshijian") String yjshijian,
                                      @Field("beizhu") String beizhu);

    //获取楼盘其他数据
    @POST("Wxapp/Baseapi/MoreGet_xf_detail")
    @FormUrlEncoded
    Observable<ResponseBody> getMoreData(@Field("fxid") String fxid,
                                         @Field("wzldb") String wzldb);

    //获取渠道列表
    @POST("Wxapp/Qudao/get_all_list")
    @FormUrlEncoded
    Observable<ResponseBody> channel(@Field("userid") String userid,
                                     @Field("dianhua") String dianhua,
                                     @Field("wzldb") String wzldb,
                                     @Field("page") String page,
                                     @Field("limits") String limits,
                                     @Field("keyword") String keyword,
                                     @Field("type") String type);

    //企业信息详情
    @POST("Wxapp/Qudao/gs_detail")
    @FormUrlEncoded
    Observable<ResponseBody> companyDetail(@Field("userid") String userid,
                                           @Field("dianhua") String dianhua,
                                           @Field("wzldb") String wzldb,
                                           @Field("id") String id);

    //门店信息详情
    @POST("Wxapp/Qudao/mendian_detail")
    @FormUrlEncoded
    Observable<ResponseBody> mdDetail(@Field("userid") String userid,
                                      @Field("dianhua") String dianhua,
                                      @Field("wzldb") String wzldb,
                                      @Field("id") String id);

    //通知消息系统公告列表接口
    @POST("Wxapp/Notices/System_Notices")
    @FormUrlEncoded
    Observable<ResponseBody> systemNotice(@Field("userid") String userid,
                                          @Field("dianhua") String dianhua,
                                          @Field("wzldb") String wzldb,
                                          @Field("page") String page);

    //渠道企业会员注册
    @POST("Wxapp/Brokerapi/addbrokerage")
    @FormUrlEncoded
    Observable<ResponseBody> addBrokerage(@Field("city") String city,
                                          @Field("id") String id,      //分销活动ID
                                          @Field("username") String username,
                                          @Field("dianhua") String dianhua,
                                          @Field("mdnum") String mdnum,
                                          @Field("address") String address,
                                          @Field("yyzhizhao") String yyzhizhao,
                                          @Field("yzma") String yzma);

    //渠道企业会员资料信息后补
    @POST("Wxapp/Brokerapi/AddMdphotos2")
    @FormUrlEncoded
    Observable<ResponseBody> addMdphotos(@Field("city") String city,
                                         @Field("mdid") String mdid,         //渠道企业ID
                                         @Field("yyzhizhao") String yyzhizhao,   //营业执照图片
                                         @Field("photo1") String photo1,      //门店图片1
                                         @Field("photo2") String photo2);      //门店图片2

    //渠道会员注册
    @POST("Wxapp/Brokerapi/Addjjren")
    @FormUrlEncoded
    Observable<ResponseBody> addJJRen(@Field("city") String city,
                                      @Field("username") String username,     //门店经纪人姓名
                                      @Field("dianhua") String dianhua,       //门店经纪人电话
                                      @Field("mima") String mima,         //门店经纪人密码
                                      @Field("yzma") String yzma,         //手机验证码
                                      @Field("jgma") String jgma,        //门店经纪人邀请码
                                      @Field("idcard") String idcard);         //门店经纪人身份证号

    //销售房间录入
    @POST("Wxapp/Brokerapi/AddSalesroom")
    @FormUrlEncoded
    Observable<ResponseBody> addSalesRoom(@Field("city") String city,
                                          @Field("jjgsid") String jjgsid,
                                          @Field("title") String title,        //楼盘名称
                                          @Field("username") String username,      //联系人
                                          @Field("dianhua") String dianhua,        //联系电话
                                          @Field("mddianhua") String mddianhua,    //门店电话
                                          @Field("address") String address,        //楼盘地址
                                          @Field("area") String area,              //楼盘面积
                                          @Field("yaoqingma") String yaoqingma,    //经纪人注册邀请码
                                          @Field("yzma") String yzma,              //验证码
                                          @Field("files") String files);    //楼盘图片

    //门店经纪人注册
    @POST("Wxapp/Brokerapi/Adddjjren")
    @FormUrlEncoded
    Observable<ResponseBody> adddJJren(@Field("city") String city,
                                       @Field("username") String username,     //门店经纪人姓名
                                       @Field("dianhua") String dianhua,       //门店经纪人电话
                                       @Field("mima") String mima,         //门店经纪人密码
                                       @Field("yzma") String yzma,        //手机验证码
                                       @Field("yqma") String yqma,
                                       @Field("idcard") String idcard);         //门店经纪人身份证号

    //上门房间录入
    @POST("Wxapp/Brokerapi/AddOnSalesroom")
    @FormUrlEncoded
    Observable<ResponseBody> addOnSalesroom(@Field("city") String city,
                                            @Field("title") String title,        //楼盘名称
                                            @Field("username") String username,      //联系人
                                            @Field("dianhua") String dianhua,        //联系电话
                                            @Field("mddianhua") String mddianhua,    //门店电话
                                            @Field("address") String address,        //楼盘地址
                                            @Field("area") String area,              //楼盘面积
                                            @Field("yaoqingma") String yaoqingma,    //经纪人注册邀请码
                                            @Field("yzma") String yzma,              //验证码
                                            @Field("files") String files);    //楼盘图片

    //门店经纪人查询
    @POST("Wxapp/Brokerapi/GetBrokers")
    @FormUrlEncoded
    Observable<ResponseBody> getBrokers(@Field("city") String city, @Field("status") String status);

    //获取城市列表
    @POST("Wxapp/Brokerapi/Getcitys")
    Observable<ResponseBody> getCitys();

    //获取区域列表
    @POST("Wxapp/Brokerapi/GetQuyu")
    @FormUrlEncoded
    Observable<ResponseBody> getQuyu(@Field("city") String city);

    //获取权限列表
    @POST("Wxapp/Brokerapi/GetRbac")
    @FormUrlEncoded
    Observable<ResponseBody> getRbac(@Field("city") String city);

    //审核
    //审核门店
    @POST("Wxapp/Examine/CheckMd")
    @FormUrlEncoded
    Observable<ResponseBody> checkMd(@Field("userid") String userid,
                                     @Field("dianhua") String dianhua,
                                     @Field("wzldb") String wzldb,
                                     @Field("id") String id,
                                     @Field("status") String status,
                                     @Field("desc") String desc);

    //审核用户
    @POST("Wxapp/Examine/CheckUser")
    @FormUrlEncoded
    Observable<ResponseBody> checkUser(@Field("userid") String userid,
                                       @Field("dianhua") String dianhua,
                                       @Field("wzldb") String wzldb,
                                       @Field("id") String id,
                                       @Field("status") String status,
                                       @Field("desc") String desc);

    //详情
    //职级详情
    @POST("Wxapp/Examine/UserInfoShow")
    @FormUrlEncoded
    Observable<ResponseBody> userInfoShow(@Field("userid") String userid,
                                          @Field("dianhua") String dianhua,
                                          @Field("wzldb") String wzldb,
                                          @Field("id") String id);

    //门店用户详情
    @POST("Wxapp/Examine/MdInfoShow")
    @FormUrlEncoded
    Observable<ResponseBody> mdInfoShow(@Field("userid") String userid,
                                        @Field("dianhua") String dianhua,
                                        @Field("wzldb") String wzldb,
                                        @Field("id") String id);

    //企业信息详情
    @POST("Wxapp/Examine/GongsiInfoShow")
    @FormUrlEncoded
    Observable<ResponseBody> gongsiInfoShow(@Field("userid") String userid,
                                            @Field("dianhua") String dianhua,
                                            @Field("wzldb") String wzldb,
                                            @Field("id") String id);

    //系统公告 报备  变更  等
    @POST("Wxapp/Notices/BrokerNotices")
    @FormUrlEncoded
    Observable<ResponseBody> brokerNotices(@Field("userid") String userid,
                                           @Field("dianhua") String dianhua,
                                           @Field("wzldb") String wzldb);

    //下载安装包
    @GET
    @Streaming
    Flowable<ResponseBody> downLoadApk(@Url String url);


    //上传
    @Multipart
    @POST("Wxapp/Anchang/uploadimg")
    Observable<ResponseBody> uploadimg(@Part List<MultipartBody.Part> multiParts);

    //客户列表
    @POST("Wxapp/User/khlist")
    @FormUrlEncoded
    Observable<ResponseBody> getCustomList(@Field("userid") String userid,
                                           @Field("dianhua") String dianhua,
                                           @Field("wzldb") String wzldb,
                                           @Field("khzhuangtai") String khzhuangtai,
                                           @Field("starttime") String starttime,
                                           @Field("endtime") String endtime,
                                           @Field("jjrname") String jjrname,
                                           @Field("khname") String khname,
                                           @Field("page") String page);
    //首页信息
    @POST("Wxapp/User/Userinfo")
    @FormUrlEncoded
    Observable<ResponseBody> userInfo(@Field("userid") String userid,
                                      @Field("dianhua") String dianhua,
                                      @Field("wzldb") String wzldb);

    //工程流程视图
    @POST("Wxapp/Notices/Kehu_Planned")
    @FormUrlEncoded
    Observable<ResponseBody> customProgressList(@Field("userid") String userid,
                                                @Field("dianhua") String dianhua,
                                                @Field("wzldb") String wzldb,
                                                @Field("page") String page,
                                                @Field("limits") String limits);

    //工程流程视图详情
    @POST("Wxapp/User/khdetail")
    @FormUrlEncoded
    Observable<ResponseBody> khdetail(@Field("userid") String userid,
                                      @Field("dianhua") String dianhua,
                                      @Field("wzldb") String wzldb,
                                      @Field("khid") String khid,
                                      @Field("id") String id);
    //工程流程视图详情
    @POST("Wxapp/User/khjindu")
    @FormUrlEncoded
    Observable<ResponseBody> khjindu(@Field("userid") String userid,
                                     @Field("dianhua") String dianhua,
                                     @Field("wzldb") String wzldb,
                                     @Field("khid") String khid,
                                     @Field("id") String id);

    //客户搜索
    @POST("Wxapp/User/khsousou")
    @FormUrlEncoded
    Observable<ResponseBody> khsousou(@Field("userid") String userid,
                                      @Field("dianhua") String dianhua,
                                      @Field("wzldb") String wzldb,
                                      @Field("khname") String khname,
                                      @Field("page") String page);

    //微信访客列表
    @POST("Wxapp/Notices/WxFoot_list")
    @FormUrlEncoded
    Observable<ResponseBody> wechatVisitor(@Field("userid") String userid,
                                           @Field("dianhua") String dianhua,
                                           @Field("wzldb") String wzldb,
                                           @Field("page") String page,
                                           @Field("limits") String limits);

    //微信访客详情
    @POST("Wxapp/Notices/WxFoot_detail")
    @FormUrlEncoded
    Observable<ResponseBody> wechatVisitorDetail(@Field("userid") String userid,
                                           @Field("dianhua") String dianhua,
                                           @Field("wzldb") String wzldb,
                                           @Field("id") String id);

    //绑定微信
    @FormUrlEncoded
    @POST("Wxapp/User/wxbind")
    Observable<ResponseBody> wxbind(@Field("userid") String userid,
                                    @Field("openid") String openid,
                                    @Field("dianhua") String dianhua,
                                    @Field("wzldb") String wzldb);

    //解绑
    @FormUrlEncoded
    @POST("Wxapp/User/unwxbind")
    Observable<ResponseBody> unwxbind(@Field("userid") String userid,
                                      @Field("openid") String openid,
                                      @Field("dianhua") String dianhua,
                                      @Field("wzldb") String wzldb);

    //修改手机号
    @FormUrlEncoded
    @POST("Wxapp/User/authtelephone")
    Observable<ResponseBody> authTelephone(@Field("userid") String userid,
                                           @Field("dianhua") String dianhua,
                                           @Field("wzldb") String wzldb,
                                           @Field("curtele") String curtele,
                                           @Field("password") String password,
                                           @Field("newtele") String newtele,
                                           @Field("yzm") String yzm);

    //重置或修改密码
    @FormUrlEncoded
    @POST("Wxapp/Anchang/modpassword")
    Observable<ResponseBody> modpassword(@Field("userid") String userid,
                                         @Field("dianhua") String dianhua,
                                         @Field("wzldb") String wzldb,
                                         @Field("oldpwd") String oldpwd,
                                         @Field("newpwd") String newpwd,
                                         @Field("newpwd2") String newpwd2);

    //经纪人搜索
    @FormUrlEncoded
    @POST("Wxapp/Anchang/jjrsousou")
    Observable<ResponseBody> jjrsousou(@Field("userid") String userid,
                                       @Field("dianhua") String dianhua,
                                       @Field("wzldb") String wzldb,
                                       @Field("sousou") String sousou);

    //编辑个人信息
    @FormUrlEncoded
    @POST("Wxapp/Anchang/editinfo")
    Observable<ResponseBody> editinfo(@Field("userid") String userid,
                                      @Field("dianhua") String dianhua,
                                      @Field("wzldb") String wzldb,
                                      @Field("headimg") String headimg,
                                      @Field("ygmingcheng") String ygmingcheng);
    //获取个人信息
    @FormUrlEncoded
    @POST("Wxapp/User/BrokerInfo")
    Observable<ResponseBody> brokerInfo(@Field("userid") String userid,
                                        @Field("dianhua") String dianhua,
                                        @Field("wzldb") String wzldb);

    //多个图片或文件上传
    @Multipart
    @POST("api/common/fileUpload")
    Observable<ResponseBody> fileUpload(@PartMap Map<String, RequestBody> map,
                                        @Part List<MultipartBody.Part> list);
}
