/*
 * Suspend-function contract for account and couple operations: phone code request, login, entering
 * or creating a couple, profile and community updates, logout and account removal, binding,
 * partner lookup, and buying VIP with score. Most methods resolve to a ViewResult. getAuthFlow
 * exposes the stored credential as a Flow that can be collected.
 */
package com.dorvevel.repository.login;

import com.dorvevel.data.api.ViewResult;
import com.dorvevel.data.api.vo.love.PartnerVO;
import com.dorvevel.data.dto.community.UpdateCommunityDTO;
import com.dorvevel.data.dto.feedback.FeedbackDTO;
import com.dorvevel.data.dto.login.LoginDTO;
import com.dorvevel.data.dto.love.CreateLoveDTO;
import com.dorvevel.data.dto.love.LoginLoveDTO;
import com.dorvevel.data.dto.love.UpdateLoverDTO;
import com.dorvevel.data.entity.AuthEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public abstract interface LoginRepository {
  /**
   * Takes only a phone string and resolves to a ViewResult with no payload.
   */
  public abstract Object code(String phone, Continuation<? super ViewResult<Unit>> continuation);

  /**
   * login and enter take different DTOs, LoginDTO and LoginLoveDTO.
   */
  public abstract Object login(LoginDTO req, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object enter(LoginLoveDTO req, Continuation<? super ViewResult<Unit>> continuation);

  /**
   * logout and logoff are separate methods, and neither takes an argument.
   */
  public abstract Object logout(Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object feedback(FeedbackDTO req, Continuation<? super ViewResult<Unit>> continuation);

  /**
   * create and bindSetting both take a CreateLoveDTO.
   */
  public abstract Object create(CreateLoveDTO req, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object infoUpdate(UpdateLoverDTO req, Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object communityUpdate(UpdateCommunityDTO req,
      Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object logoff(Continuation<? super ViewResult<Unit>> continuation);

  public abstract Object bindSetting(CreateLoveDTO req, Continuation<? super ViewResult<Unit>> continuation);

  /**
   * unbind takes an int isInlove argument.
   */
  public abstract Object unbind(int isInlove, Continuation<? super ViewResult<Unit>> continuation);

  /**
   * Has the same signature as partnerInfo in LoverRepository and resolves to a PartnerVO wrapped
   * in a ViewResult.
   */
  public abstract Object partnerInfo(String loverId,
      Continuation<? super ViewResult<PartnerVO>> continuation);

  /**
   * Resolves to Unit, so no ViewResult outcome reaches the caller.
   */
  public abstract Object syncLoveInfo(Continuation<? super Unit> continuation);

  /**
   * The int loveVip value is the only argument passed for the purchase.
   */
  public abstract Object scoreBuyVIP(int loveVip, Continuation<? super ViewResult<Unit>> continuation);

  /**
   * 获取登录凭证
   */
  public abstract Flow<AuthEntity> getAuthFlow();
}
