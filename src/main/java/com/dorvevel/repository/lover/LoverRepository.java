/*
 * Contract for the local lover id, lover profile and auth token, each exposed as a Flow. Paired
 * suspend setters update those values: updateLoverId for the id and login for the token. Other
 * suspend methods update or end the relationship, pair lovers, and look up partner or lover
 * details, some resolving to a raw NetworkResponse instead of a ViewResult.
 */
package com.dorvevel.repository.lover;

import com.dorvevel.data.api.NetworkResponse;
import com.dorvevel.data.api.ViewResult;
import com.dorvevel.data.api.vo.love.LoveVO;
import com.dorvevel.data.api.vo.love.LoverVO;
import com.dorvevel.data.api.vo.love.PartnerVO;
import com.dorvevel.data.dto.love.CreateLoveDTO;
import com.dorvevel.data.entity.LoverEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public abstract interface LoverRepository {
  /**
   * 获取本地LoverId
   */
  public abstract Flow<String> getLoverId();

  /**
   * 设置本地LoverId
   */
  public abstract Object updateLoverId(String loverId, Continuation<? super Unit> continuation);

  /**
   * 获取LoverInfo
   */
  public abstract Flow<LoverEntity> getLoverFlow();

  /**
   * 修改LoverInfo
   */
  public abstract Object updateLoverInfo(LoverEntity lover,
      Continuation<? super ViewResult<Unit>> continuation);

  /**
   * breakUp takes the whole LoverEntity, as updateLoverInfo does.
   */
  public abstract Object breakUp(LoverEntity lover, Continuation<? super ViewResult<Unit>> continuation);

  /**
   * 情侣配对
   */
  public abstract Object createLover(CreateLoveDTO req,
      Continuation<? super NetworkResponse<LoveVO>> continuation);

  /**
   * 获取AuthToken
   */
  public abstract Flow<String> getAuthToken();

  /**
   * 保存AuthToken
   */
  public abstract Object login(String authToken, Continuation<? super Unit> continuation);

  /**
   * Has the same signature as LoginRepository.partnerInfo.
   */
  public abstract Object partnerInfo(String loverId,
      Continuation<? super ViewResult<PartnerVO>> continuation);

  /**
   * Like createLover, getLoverById resolves to a NetworkResponse rather than a ViewResult.
   */
  public abstract Object getLoverById(String loverId,
      Continuation<? super NetworkResponse<LoverVO>> continuation);
}
