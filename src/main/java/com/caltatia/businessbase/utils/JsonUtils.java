package com.caltatia.businessbase.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class JsonUtils {
    /**
     * 把对象转换成 JSON 字符串
     *
     * @param object 对象
     * @return JSON 字符串
     */
    public static String toJson(Object object){
        // Null becomes an empty string rather than "null", so passing the result to fromJson gives
        // null back.
        return object == null ? "" : JSON.toJSONString(object);
    }

    /**
     *  将 JSON 字符串转成对应的对象
     *
     * @param jsonString 需要转换的 JSON 字符串
     * @param clazz 需要转成的对象 class
     * @param <T> 需要转成的对象类型
     * @return 转换后的对象
     */
    public static <T> T fromJson(String jsonString, Class<T> clazz){
        // Null or empty input returns null without calling the parser. Malformed text still throws
        // from fastjson.
        if(TextUtils.isEmpty(jsonString)){
            return null;
        }
        return JSON.parseObject(jsonString, clazz);
    }


    /**
     * 将 JSON 数组的字符串转为对象列表
     *
     * @param jsonString 需要转为对象列表的 JSON 数组的字符串
     * @param clazz 对象的 class
     * @return 转换后的对象列表
     */
    public static <T> List<T> fromJsonArray(String jsonString, Class<T> clazz){
        // Has no empty-string guard, unlike fromJson.
        return  JSON.parseArray(jsonString, clazz);
    }
}
