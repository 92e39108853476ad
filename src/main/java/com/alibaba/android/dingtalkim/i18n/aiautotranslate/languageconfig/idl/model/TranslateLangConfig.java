package com.alibaba.android.dingtalkim.i18n.aiautotranslate.languageconfig.idl.model;

/**
 * The languages that AI auto-translation offers, under a version number.
 */
public class TranslateLangConfig {
    public Long langConfigVersion;
}
