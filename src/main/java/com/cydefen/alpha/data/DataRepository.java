/*
 * Gives the rest of the app one injectable entry point to the server. Each public method forwards
 * its arguments to the matching ApiService call and returns that call's Observable without adding
 * operators, so subscribing, threading and error handling stay with the caller. Three methods,
 * uploadAvatar, uploadIdImage and uploadFile, first wrap a File into an OkHttp multipart body and
 * then pass it on. This class keeps no state beyond the two references set by the injected
 * constructor and imposes no order between calls.
 */
package com.cydefen.alpha.data;

import com.cydefen.alpha.local.CacheRepository;
import com.cydefen.alpha.data.remote.ApiService;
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

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DataRepository {

    /**
     * Retrofit-backed endpoint interface that receives every call; arguments are passed through
     * positionally, so the order here must match each ApiService method's parameter order.
     */
    private ApiService api;
    private CacheRepository local;

    /**
     * Both dependencies are supplied by the injection framework through this annotated constructor
     * rather than created here.
     */
    @Inject
    public DataRepository(ApiService api, CacheRepository local) {
        this.api = api;
        this.local = local;
    }



    /**
     * The phone argument is sent under the form field name login, not phone; all five values go as
     * URL-encoded POST fields, and a null parentCode, areaCode or payWord is left out of the form.
     */
    public Observable<Response> validateRegister(@NotNull String phone, @NotNull String password, String parentCode,
                                                 String areaCode, String payWord) {

        return api.validateRegister(phone, password, parentCode, areaCode, payWord);
    }
    
    /**
     * 注册
     */
    public Observable<Response> register(@NotNull HashMap<String, Object> map) {
        // Each map key becomes a form field name verbatim and each value is sent via its toString;
        // Retrofit rejects a null key or value when it builds the request, so empty entries must
        // be dropped rather than stored as null.
        return api.register(map);
    }

    /**
     * 密码登录
     */
    public Observable<Response<User>> loginByPassword(@NotNull String phone, @NotNull String password) {
        return api.loginByPassword(phone, password);
    }

    /**
     * 获取验证码
     * @param phone 手机号码
     */
    public Observable<Response> sendEnterCode(@NotNull String phone) {
        return api.sendEnterCode(phone);
    }

    /**
     * 验证码登录
     * @param phone 手机号码
     * @param validCode 验证码
     */
    public Observable<Response<User>> loginBySms(@NotNull String phone, @NotNull String validCode) {
        return api.loginBySms(phone, validCode);
    }

    //编辑提现账号
    public Observable<Response> insertPaymentInfo(@NotNull HashMap<String, Object> options) {
        // Unlike resetPassword, these options travel as query parameters of a GET, so every value
        // appears in the URL; as with any Retrofit query map, a null key or value fails the
        // request.
        return api.insertPaymentInfo(options);
    }

    //获取提现账号列表
    public Observable<Response<List<Account>>> getPaymentAccounts(int cid) {
        return api.getPaymentAccounts(cid);
    }

    //设置默认提现账号
    public Observable<Response> setDefaultAccount(int cid, int id) {
        return api.setDefaultAccount(cid, id);
    }

    //获取地址列表
    public Observable<Response<List<Address>>> getAddressList(int cid) {
        return api.getAddressList(cid);
    }

    //根据父id查询地址
    public Observable<Response<List<Area>>> queryAreaByParent(Map<String, Object> options) {
        return api.queryAreaByParent(options);
    }

    //查询国家列表
    public Observable<Response<List<Area>>> getCountryList() {
        return api.getCountryList();
    }

    //删除地址
    public Observable<Response> deleteAddress(int id, int cid) {
        return api.deleteAddress(id, cid);
    }

    //变更默认地址
    public Observable<Response> setDefaultAddress(int id) {
        return api.setDefaultAddress(id);
    }

    //保存地址
    public Observable<Response> saveAddress(@NotNull HashMap<String, Object> map) {
        return api.saveAddress(map);
    }

    //设置头像
    public Observable<Response> uploadAvatar(int cid, @NotNull File file) {
        // Builds a form-data multipart body by hand so the file and the user id share one request;
        // ApiService.editHeadUrl sends it through @Body as is.
        MultipartBody.Builder builder =
                new MultipartBody.Builder().setType(MultipartBody.FORM);
        // OkHttp reads the file only when the body is written, so the file must still exist when
        // the request actually runs, not just at this call.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The image goes under the part name headurl, and the file's own name becomes the part's
        // filename, e.g. avatar.jpg.
        builder.addFormDataPart("headurl", file.getName(), requestBody);
        // String concatenation turns the int into its decimal text, e.g. cid 42 becomes the part
        // value "42".
        builder.addFormDataPart("cid", "" + cid);
        return api.editHeadUrl(builder.build());
    }

    //获取协议
    public Observable<Response<String>> getAgreement(int type) {
        return api.getAgreement(type);
    }

    //查询帮助
    public Observable<Response<Help>> queryHelp(@Nullable String title) {
        return api.queryHelp(title);
    }

    //修改昵称
    public Observable<Response> editNickname(@Nullable int cid, @Nullable String nickname) {
        return api.editNickname(cid, nickname);
    }

    //发送忘记密码验证码
    public Observable<Response> sendForgetPasswordCode(@NotNull String phone) {
        return api.sendForgetPasswordCode(phone);
    }

    //验证码
    public Observable<Response<String>> validateForgetCode(@NotNull String phone, @NotNull String validCode) {
        return api.validateForgetCode(phone, validCode);
    }

    //信息的已阅读
    public Observable<Response> markMessageRead(int id) {
        return api.markMessageRead(id);
    }

    //删除消息
    public Observable<Response> deleteMessage(int id) {
        return api.deleteMessage(id);
    }

    //获取消息列表
    public Observable<Response<List<Message>>> getMessages(int cid, int page) {
        return api.getMessages(cid, page);
    }

    //发送支付验证码
    public Observable<Response> sendPayCode(@NotNull String phone) {
        return api.sendPayCode(phone);
    }

    //修改支付密码
    public Observable<Response> editPayPassword(int cid, @NotNull String payWord, @NotNull String validCode) {
        return api.editPayPassword(cid, payWord, validCode);
    }

    //重置密码
    public Observable<Response> resetPassword(@NotNull HashMap<String, Object> options) {
        // Options are posted as URL-encoded form fields rather than query parameters, so the new
        // password is not placed in the URL.
        return api.resetPassword(options);
    }

    //编辑登录密码
    public Observable<Response> editPassword(int cid, @NotNull String password, @NotNull String validCode) {
        return api.editPassword(cid, password, validCode);
    }

    //获取用户信息
    public Observable<Response<User>> getUserInfo(int cid) {
        return api.getUserInfo(cid);
    }

    //获取钱包
    public Observable<Response<Wallet>> getWallet(int cid) {
        return api.getWallet(cid);
    }

    //获取兑换规则
    public Observable<Response<ConvertRule>> getConvertRule(@NotNull String name) {
        return api.getConvertRule(name);
    }

    //兑换
    public Observable<Response> convertMoney(int cid, int type, @NotNull String convertNum, @NotNull String payWord) {
        // The amount is passed as a string and sent as the money field, so its decimal format is
        // whatever the caller produced.
        return api.convertMoney(cid, type, convertNum, payWord);
    }

    //转账
    public Observable<Response> convertMember(int cid, @NotNull String target, @NotNull String convertNum, @NotNull String priceWord, int type) {
        // Field names differ from these parameter names: target goes out as targetid, convertNum
        // as money and priceWord as payword.
        return api.convertMember(cid, target, convertNum, priceWord, type);
    }

    /**
     * 提现以太坊
     */
    public Observable<Response> cashEth(@NotNull int cid, @NotNull String blockUrl, @NotNull String cashEthMoney, @NotNull String payWord) {
        // blockUrl and the amount are posted as the blockurl and cashethmoney fields, alongside
        // payword.
        return api.cashEth(cid, blockUrl, cashEthMoney, payWord);
    }

    //获取帐号明细
    public Observable<Response<List<Bill>>> getBills(int cid, int isOut, int page) {
        return api.getBills(cid, isOut, page);
    }

    //按链接获取帐号明细
    public Observable<Response<List<Bill>>> getBillsByUrl(@NotNull String url, int cid, int priceType, int page) {
        // The url argument replaces the whole request path through Retrofit's @Url, and priceType
        // is sent under the same isout query name that getBills uses for isOut.
        return api.getBillsByUrl(url, cid, priceType, page);
    }

    //上传图片
    public Observable<Response<String>> uploadIdImage(File file) {
        // Same multipart pattern as uploadAvatar but with a single part named imgurl and no user
        // id; the server's reply string is the payload.
        MultipartBody.Builder builder =
                new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody body =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("imgurl", file.getName(), body);
        return api.uploadImage(builder.build());
    }

    //获取矿工列表
    public Observable<Response<List<Miner>>> getMinersPage(int page) {
        return api.getMinersPage(page);
    }

    //获取默认地址
    public Observable<Response<Address>> getDefaultAddress(int cid) {
        return api.getDefaultAddress(cid);
    }

    //购买矿工
    public Observable<Response<PayInfo>> payMiner(int cid, int mid, int qty, @Nullable Integer receiveId, int payType) {
        // A null receiveId is dropped from the query string by Retrofit, so the request then
        // carries only cid, mid, qty and paytype.
        return api.payMiner(cid, mid, qty, receiveId, payType);
    }

    //获取主页
    public Observable<Response<Home>> getHome() {
        return api.getHome();
    }

    //上传文件
    public Observable<Response> uploadFile(int cid, int type, @NotNull File file) {
        // Text parts cid and type are added before the file part, so they precede it in the body;
        // the finished body goes to the authIdentity endpoint.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("cid", "" + cid);
        builder.addFormDataPart("type", "" + type);
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), body);
        return api.authIdentity(builder.build());
    }

    //获取我的矿工
    public Observable<Response<List<Miner>>> getMiners(int cid, int page) {
        return api.getMiners(cid, page);
    }

    //检查更新
    public Observable<Response<Version>> getAppVersion() {
        return api.getAppVersion();
    }

    public Observable<Response<List<Market>>> getMarketPrices() {
        return api.getMarketPrices();
    }

    //购买矿工
    public Observable<Response> pay(int cid, int mid, @NotNull String payWord) {
        // The pay word is posted under the field name psword, unlike the payword field used by
        // convertMoney, cashEth and addMiner.
        return api.pay(cid, mid, payWord);
    }

    //获取红包
    public Observable<Response<RedPacketWrapper>> queryRedPacket(Integer cid, double latval, double lonval) {
        // Coordinates are doubles rendered in Java's default text form, e.g. 31.2304 becomes
        // "31.2304"; a null cid leaves the cid query parameter out.
        return api.queryRedPacket(cid, latval, lonval);
    }

    //获取信息
    public Observable<Response<List<RedPacket>>> queryInformation(Integer cid, int type, int page) {
        return api.queryInformation(cid, type, page);
    }

    //获取矿工
    public Observable<Response<Miner>> getMinerDetail(int cid, int mid) {
        return api.getMinerDetail(cid, mid);
    }

    //发送红包
    public Observable<Response> sendRedPacket(@NotNull HashMap<String, Object> options) {
        return api.sendRedPacket(options);
    }

    //获取红包详情
    public Observable<Response<RedPacket>> getRedPacketDetail(int cid, @Nullable Integer redPacketId) {
        // A null redPacketId omits redpackid, leaving only cid in the query.
        return api.getRedPacketDetail(cid, redPacketId);
    }

    //收取红包
    public Observable<Response> drawRedPacket(int cid, @Nullable Integer redPacketId, @Nullable String latval, @Nullable String lonval) {
        // Here latitude and longitude arrive as strings and are sent verbatim, whereas
        // queryRedPacket takes doubles; any null argument is omitted from the query.
        return api.drawRedPacket(cid, redPacketId, latval, lonval);
    }

    //获取挖矿主页
    public Observable<Response<Mining>> getMiningHome(int cid) {
        return api.getMiningHome(cid);
    }

    //添加矿工
    public Observable<Response> addMiner(int cid, String payWord) {
        return api.addMiner(cid, payWord);
    }

    //批量删除
    public Observable<Response> deleteItems(int cid, @NotNull String ids) {
        // ids travels as one query value, so joining several ids into that string is the caller's
        // job.
        return api.deleteItems(cid, ids);
    }

    //获取banner
    public Observable<Response<List<AppBanner>>> getBanners() {
        return api.getBanners();
    }

    //获取账单
    public Observable<Response<BillWrapper>> getBillDetail(int cid, int page) {
        return api.getBillDetail(cid, page);
    }

    //获取邀请者
    public Observable<Response<InviteeWrapper>> getInvitees(int cid, int page) {
        return api.getInvitees(cid, page);
    }

    //获取评论列表
    public Observable<Response<List<Comment>>> getComments(int cid, int transId, int page) {
        // transId is sent as the rid query parameter.
        return api.getComments(cid, transId, page);
    }
    //回复评论
    public Observable<Response> replyComment(int cid, int transId, String remark) {
        // transId again maps to rid; the remark text is URL-encoded into the query of a GET.
        return api.replyComment(cid, transId, remark);
    }
    //点赞
    public Observable<Response> likeComment(int cid, int commentId) {
        return api.likeComment(cid, commentId);
    }
}
