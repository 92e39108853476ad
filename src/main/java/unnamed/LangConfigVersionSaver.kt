/*
 * Recomputes the config's hash when run, and writes the config's language version to preferences
 * only if that hash equals the one captured at construction.
 */
package unnamed

import com.alibaba.android.dingtalkim.i18n.aiautotranslate.languageconfig.idl.model.TranslateLangConfig

/**
 * Stores the config's version once the given value matches the config.
 */
internal class LangConfigVersionSaver(
    private val savedHash: String,
    private val config: TranslateLangConfig
) : Runnable {
    override fun run() {
        val currentHash = LangConfigHasher.hash(config)
        // On any mismatch, the stored version stays unchanged.
        if (TextUtils2.isEqual(savedHash, currentHash)) {
            val newVersion = config.langConfigVersion
            PrefWriter.putInt("pref_key_ai_auto_translate_lang_config_version", newVersion.toInt())
        }
    }
}
