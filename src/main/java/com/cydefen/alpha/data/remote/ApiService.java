/*
 * Declares server calls as annotated methods that Retrofit turns into HTTP requests, each
 * returning an RxJava Observable of Response, typed with the payload where one is read and raw
 * otherwise. Requests take one of three shapes: GET with query parameters, URL-encoded POST forms,
 * or POST with a ready-made multipart body that DataRepository builds. Each fixed path is absolute
 * and starts with /interceptor/, so Retrofit resolves it against the root of the base URL's host
 * and drops any path the base URL has; getBillsByUrl alone takes its address from an @Url
 * argument.
 */
package com.cydefen.alpha.data.remote;

import com.cydefen.alpha.pojo.Account;
import com.cydefen.alpha.pojo.AppBanner;
import com.cydefen.alpha.pojo.Bill;
import com.cydefen.alpha.pojo.BillWrapper;
import com.cydefen.alpha.pojo.Comment;
import com.cydefen.alpha.pojo.ConvertRule;
import com.cydefen.alpha.pojo.Help;
import com.cydefen.alpha.pojo.Home;
import com.cydefen.alpha.pojo.InviteeWrapper;
import com.cydefen.alpha.pojo.Market;
import com.cydefen.alpha.pojo.Message;
import com.cydefen.alpha.pojo.Miner;
import com.cydefen.alpha.pojo.Mining;
import com.cydefen.alpha.pojo.RedPacket;
import com.cydefen.alpha.pojo.RedPacketWrapper;
import com.cydefen.alpha.pojo.Version;
import com.cydefen.alpha.pojo.Wallet;
import com.cydefen.basecore.pojo.PayInfo;
import com.cydefen.entity.Address;
import com.cydefen.entity.Area;
import com.cydefen.entity.User;
import com.cydefen.entity.response.Response;

import okhttp3.RequestBody;

import rx.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 密码登录
     * @param phone 手机号码
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("/interceptor/enterByPwd")
    Observable<Response<User>> loginByPassword(@Field("phone") String phone, @Field("password") String password);

    /**
     * 验证码发送
     * @param phone 手机号码
     */
    @GET("/interceptor/sendEnter")
    Observable<Response> sendEnterCode(@Query("phone") String phone);

    /**
     * 验证码登录
     */
    @GET("/interceptor/enterBySms")
    Observable<Response<User>> loginBySms(@Query("phone") String phone, @Query("validcode") String validCode);

    //编辑提现账号
    @GET("/interceptor/insertPaymentInfo")
    Observable<Response> insertPaymentInfo(@QueryMap HashMap<String, Object> options);

    //获取提现账号列表
    @GET("/interceptor/findPaymentByCid")
    Observable<Response<List<Account>>> getPaymentAccounts(@Query("cid") int cid);

    //设置默认提现账号
    @GET("/interceptor/editdefault")
    Observable<Response> setDefaultAccount(@Query("cid") int cid, @Query("id") int id);

    //获取地址列表
    @GET("/interceptor/queryMyAddr")
    Observable<Response<List<Address>>> getAddressList(@Query("cid") int cid);

    //查询地址列表
    @GET("/interceptor/queryAddrByPid")
    Observable<Response<List<Area>>> queryAreaByParent(@QueryMap Map<String, Object> options);


    //查询国家列表
    @GET("/interceptor/queryCountryList")
    Observable<Response<List<Area>>> getCountryList();

    //删除地址
    @GET("/interceptor/delMyAddr")
    Observable<Response> deleteAddress(@Query("id") int id, @Query("cid") int cid);

    //变更默认地址
    @GET("/interceptor/setDefaultAddr")
    Observable<Response> setDefaultAddress(@Query("id") int id);

    //保存地址
    @GET("/interceptor/handleMyAddr")
    Observable<Response> saveAddress(@QueryMap HashMap<String, Object> options);

    //设置头像
    @POST("/interceptor/editHeadUrl")
    Observable<Response> editHeadUrl(@Body RequestBody file);

    //获取协议
    @GET("/interceptor/getAgreement")
    Observable<Response<String>> getAgreement(@Query("type") int type);

    //查询帮助
    @GET("/interceptor/queryHelp")
    Observable<Response<Help>> queryHelp(@Query("title") String title);

    //修改昵称
    @GET("/interceptor/editNickname")
    Observable<Response> editNickname(@Query("cid") int cid, @Query("nickname") String nickname);

    //发送忘记密码验证码
    @GET("/interceptor/sendForgetpwd")
    Observable<Response> sendForgetPasswordCode(@Query("phone") String phone);

    //提交验证码
    @GET("/interceptor/validForgetPwd")
    Observable<Response<String>> validateForgetCode(@Query("phone") String phone, @Query("validcode") String validCode);

    //通过验证码重置密码
    @FormUrlEncoded
    @POST("/interceptor/handleForgetPwd")
    Observable<Response> resetPassword(@FieldMap HashMap<String, Object> options);

    //已阅读消息
    @GET("/interceptor/setReadMsg")
    Observable<Response> markMessageRead(@Query("id") int id);

    //删除消息
    @GET("/interceptor/delMyMsg")
    Observable<Response> deleteMessage(@Query("id") int id);


    //获取消息列表
    @GET("/interceptor/queryMymsgList")
    Observable<Response<List<Message>>> getMessages(@Query("cid") int cid, @Query("page") int page);

    //发送支付验证码
    @GET("/interceptor/sendPaycode")
    Observable<Response> sendPayCode(@Query("phone") String phone);

    //编辑支付密码
    @FormUrlEncoded
    @POST("/interceptor/editPayWord")
    Observable<Response> editPayPassword(@Field("cid") int cid, @Field("payword") String payWord, @Field("validcode") String validCode);

    //编辑登录密码
    @FormUrlEncoded
    @POST("/interceptor/handleEditPwd")
    Observable<Response> editPassword(@Field("cid") int cid, @Field("password") String password, @Field("validcode") String validCode);

    //获取用户信息
    @GET("/interceptor/getMyInfo")
    Observable<Response<User>> getUserInfo(@Query("cid") int cid);

    //获取钱包
    @GET("/interceptor/showPurse")
    Observable<Response<Wallet>> getWallet(@Query("cid") int cid);

    /**
     * The Java parameter is called userId but goes out as cid; latval and lonval are doubles that
     * are always present and printed in Java's default form, e.g. 22.5 as "22.5", while a null
     * userId drops cid from the URL.
     */
    @GET("/interceptor/queryRedpack")
    Observable<Response<RedPacketWrapper>> queryRedPacket(@Query("cid") Integer userId, @Query("latval") double latval, @Query("lonval") double lonval);

    /**
     * Shares the RedPacket payload type with the red packet calls but returns a page of them
     * selected by type; a null cid is left out of the query.
     */
    @GET("/interceptor/queryInformation")
    Observable<Response<List<RedPacket>>> queryInformation(@Query("cid") Integer cid, @Query("type") int type, @Query("page") int page);


    /**
     * Only redpackid may be null here; the request then carries cid alone.
     */
    @GET("/interceptor/getRedpackDetail")
    Observable<Response<RedPacket>> getRedPacketDetail(@Query("cid") int cid, @Query("redpackid") Integer redPacketId);


    /**
     * Coordinates are strings sent exactly as given, so their precision and format come from the
     * caller, unlike queryRedPacket's doubles; null redPackId, latval or lonval values are dropped
     * from the query.
     */
    @GET("/interceptor/handleDrawredpack")
    Observable<Response> drawRedPacket(@Query("cid") int cid, @Query("redpackid") Integer redPackId, @Query("latval") String latval, @Query("lonval") String lonval);

    //获取广告信息
    @GET("/interceptor/showRedbanner")
    Observable<Response<List<AppBanner>>> getBanners();

    //获取兑换规则
    @GET("/interceptor/quertRule")
    Observable<Response<ConvertRule>> getConvertRule(@Query("key") String key);

    //兑换
    @FormUrlEncoded
    @POST("/interceptor/moneyConvert")
    Observable<Response> convertMoney(@Field("cid") int cid, @Field("type") int type, @Field("money") String money, @Field("payword") String payWord);

    //转账
    @FormUrlEncoded
    @POST("/interceptor/memberConvert")
    Observable<Response> convertMember(@Field("cid") int cid, @Field("targetid") String targetId, @Field("money") String money, @Field("payword") String payWord, @Field("type") int type);

    //提现
    @FormUrlEncoded
    @POST("/interceptor/memberCashEth")
    Observable<Response> cashEth(@Field("cid") int cid,
                                 @Field("blockurl") String blockurl,
                                 @Field("cashethmoney") String cashEthMoney,
                                 @Field("payword") String payWord);


    //获取帐号明细
    @GET("/interceptor/ETHdetail")
    Observable<Response<List<Bill>>> getBills(@Query("cid") int cid, @Query("isout") int isout, @Query("page") int page);

    //按链接获取帐号明细
    @GET
    Observable<Response<List<Bill>>> getBillsByUrl(@Url String url, @Query("cid") int cid, @Query("isout") int isout, @Query("page") int page);

    //上传图片
    @POST("/interceptor/UploadImg")
    Observable<Response<String>> uploadImage(@Body RequestBody file);

    // 获取矿工列表
    @GET("/interceptor/showMiners")
    Observable<Response<List<Miner>>> getMinersPage(@Query("page") int page);

    //购买矿机
    @GET("/interceptor/handlePayminer")
    Observable<Response<PayInfo>> payMiner(@Query("cid") int cid, @Query("mid") int mid, @Query("qty") int qty, @Query("receivedid") Integer receiveId, @Query("paytype") int payType);

    /**
     * Takes no parameters and returns a single Home payload rather than a list.
     */
    @GET("/interceptor/showHome")
    Observable<Response<Home>> getHome();

    // 获取默认地址
    @GET("/interceptor/getDefaultAddr")
    Observable<Response<Address>> getDefaultAddress(@Query("cid") int cid);

    //上传文件
    @POST("/interceptor/authIdentity")
    Observable<Response> authIdentity(@Body RequestBody file);

    /**
     * Unlike getMinersPage, which sends only page, this call also sends cid, so the two paged
     * lists come from different endpoints with the same Miner payload type.
     */
    @GET("/interceptor/getMyMiner")
    Observable<Response<List<Miner>>> getMiners(@Query("cid") int cid, @Query("page") int page);

    //检查更新
    @GET("/interceptor/getAppversion")
    Observable<Response<Version>> getAppVersion();

    /**
     * Parameterless GET whose payload is a list of Market entries read from the queryCostprice
     * endpoint.
     */
    @GET("/interceptor/queryCostprice")
    Observable<Response<List<Market>>> getMarketPrices();

    //购买矿工
    @FormUrlEncoded
    @POST("/interceptor/handlePay")
    Observable<Response> pay(@Field("cid") int cid, @Field("mid") int mid, @Field("psword") String payWord);

    //获取矿工详情
    @GET("/interceptor/getMinerDetail")
    Observable<Response<Miner>> getMinerDetail(@Query("cid") int cid, @Query("mid") int mid);

    //发送红包
    @GET("/interceptor/handleSendRedpack")
    Observable<Response> sendRedPacket(@QueryMap HashMap<String, Object> options);

    //获取挖矿主页
    @GET("/interceptor/showMinerHome")
    Observable<Response<Mining>> getMiningHome(@Query("cid") int cid);

    //添加矿工
    @FormUrlEncoded
    @POST("/interceptor/addMiner")
    Observable<Response> addMiner(@Field("cid") int cid, @Field("payword") String payWord);

    //批量删除
    @GET("/interceptor/handleArf")
    Observable<Response> deleteItems(@Query("cid") int cid, @Query("ids") String ids);

    //获取账单
    @GET("/interceptor/querySotDetail")
    Observable<Response<BillWrapper>> getBillDetail(@Query("cid") int cid, @Query("page") int page);

    // 获取邀请信息
    @GET("/interceptor/queryMyInvitation")
    Observable<Response<InviteeWrapper>> getInvitees(@Query("cid") int cid, @Query("page") int page);

    /**
     * The phone parameter is posted under the field name login, and null parentCode, areaCode or
     * payWord values are left out of the form. The register method that follows posts an arbitrary
     * field map to a separate endpoint instead.
     */
    @FormUrlEncoded
    @POST("/interceptor/validRegisterFirst")
    Observable<Response> validateRegister(@Field("login") String phone, @Field("password") String password, @Field("parentcode") String parentCode,
                                                 @Field("areacode") String areaCode, @Field("payword") String payWord);
    //注册
    @FormUrlEncoded
    @POST("/interceptor/handleRegister")
    Observable<Response> register(@FieldMap HashMap<String, Object> options);

    //获取评论列表
    @GET("/interceptor/queryComment")
    Observable<Response<List<Comment>>> getComments(@Query("cid") int cid, @Query("rid") int rid, @Query("page") int page);

    //回复评论
    @GET("/interceptor/handleReply")
    Observable<Response> replyComment(@Query("cid") int cid, @Query("rid") int rid, @Query("remark") String remark);

    //点赞
    @GET("/interceptor/handleThumbs")
    Observable<Response> likeComment(@Query("cid") int cid, @Query("commentid") int commentId);
}
