/*
 * Plain string constants for tracking, in three groups: event identifiers, short parameter keys,
 * and event kind words.
 */
package com.didi.thirdpartylogin.base;

public class ThirdTrackConstants {

  /**
   * Each value is its constant's name in lowercase; the string, not the constant name, is what
   * reaches the track listener as eventName.
   */
  public static final String PUB_PAS_ONE_CLICK_LOGIN_CHECKWRG_SW = "pub_pas_one_click_login_checkwrg_sw";
  public static final String PUB_ONE_CLICK_LOGIN_PREFETCH_NUMBERWRG_SW = "pub_one_click_login_prefetch_numberwrg_sw";
  public static final String PUB_ONE_CLICK_LOGIN_PREFETCH_NUMBEROK_SW = "pub_one_click_login_prefetch_numberok_sw";
  public static final String PUB_PAS_ONE_CLICK_LOGIN_TOKEN_WRG_SW = "pub_pas_one_click_login_token_wrg_sw";
  public static final String PUB_PAS_ONE_CLICK_LOGIN_TOKEN_OK_SW = "pub_pas_one_click_login_token_ok_sw";
  public static final String PUB_PAS_ONE_CLICK_LOGIN_CHECK_SW = "pub_pas_one_click_login_check_sw";
  public static final String PASSPORT_AKEY_TOKEN_EL = "passport_akey_token_el";
  public static final String PUB_PASSPORT_PRENUMBER_BT = "pub_passport_prenumber_bt";
  public static final String PASSPORT_PRENUMBER_EL = "passport_prenumber_el";

  /**
   * Keys for the params map; ThirdTrackUtil.addParam skips them when empty and skips null values.
   */
  public static final String PREFETCH_NUMBER = "prefetch_number";
  public static final String PRE_STATE = "pre_state";
  public static final String ELAPSE = "elapse";
  public static final String ERRNO = "errno";
  public static final String COST = "cost";
  public static final String SUPPLIER = "supplier";
  public static final String TOKEN_FROM = "token_from";
  public static final String WOATER = "woater";
  public static final String PREFETCH_NUMBER_STATE = "prefetch_number_state";
  public static final String SCENE = "scene";
  public static final String PRENUMBER_SCENE = "prenumber_scene";

  /**
   * COST_EXTRA carries the same string as COST, so used as params keys they address one map entry
   * and the later put wins.
   */
  public static final String CLICK = "click";
  public static final String EVENT = "event";
  public static final String PAGEVIEW = "pageview";
  public static final String COST_EXTRA = "cost";
}
