/*
 * Lets greenDAO store a List<String> property as a single JSON-array text column, using fastjson
 * in both directions.
 */
package com.pelletro.statistics_number.Enity;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class MovieCastsConvert implements PropertyConverter<List<String>, String> {
    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
         // For example, the stored text ["a","b"] comes back as a two-element list.
         return JSON.parseArray(databaseValue, String.class);
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        return JSON.toJSONString(entityProperty);
    }
}
