/*
 * Holds the API endpoint pieces, an AES key and a debug flag as static constants.
 */
package com.raltedex.constant;

/**
 * 项目常量
 */
public class ApkConstant
{
    public static final String SERVER_API_URL_PRE = "http://";
    public static final String SERVER_API_URL_MID = "www.mall.example";
    public static final String SERVER_API_URL_END = "/mapi/index.php";
    public static final String SERVER_API_URL = "http://www.mall.example/mapi/index.php";

    /**
     * 密钥
     */
    public static final String KEY_AES = "YOUR_16B_AES_KEY";

    /**
     * 获取接口根路径
     */
    public static String getServerApiUrl()
    {
        // Joining the three parts gives the same text as SERVER_API_URL, but editing one part does
        // not update that constant.
        return SERVER_API_URL_PRE + SERVER_API_URL_MID + SERVER_API_URL_END;
    }

    /**
     * 是否为调试模式
     */
    public static final boolean DEBUG = true;
}
