package com.tencent.mm.sdk.constants;

/**
 * Stand-in for the WeChat SDK's ConstantsAPI (plain, no WeChat behind it): the type of a pay
 * response.
 */
public interface ConstantsAPI {

    int COMMAND_PAY_BY_WX = 5;
}
