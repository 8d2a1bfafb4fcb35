package pattern

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbevan.domain.sms.pattern.BankPattern
import com.lanbevan.domain.sms.pattern.PatternProvider

/**
 * The banks' SMS patterns, read once from the asset sms/patterns.json: each bank with the sender numbers its
 * messages come from, its icon and name, and its BankPattern.
 */
class PatternProviderImpl(private val context: Context, private val gson: Gson) : PatternProvider {

    private class Bank(val name: String, val icon: String, val numbers: List<String>, val pattern: BankPattern)

    private val banks: List<Bank> by lazy {
        context.assets.open(ASSET).reader().use { gson.fromJson(it, object : TypeToken<List<Bank>>() {}.type) }
    }

    private fun byNumber(number: String) = banks.firstOrNull { bank -> bank.numbers.any { it.equals(number, true) } }

    override fun getByBankId(bankId: String): BankPattern = banks.firstOrNull { it.pattern.id == bankId }?.pattern ?: NONE

    /** A sender no bank uses gets a pattern that matches nothing. */
    override fun getPattern(value: String): BankPattern = byNumber(value)?.pattern ?: NONE

    override fun getIconAndNameByNumber(number: String): Pair<String, String>? = byNumber(number)?.let { it.icon to it.name }

    override fun getPatternsByNameOrIcon(name: String, icon: String): List<BankPattern> =
        banks.filter { it.name == name || it.icon == icon }.map { it.pattern }

    private companion object {
        const val ASSET = "sms/patterns.json"
        val NONE = BankPattern("", emptyList(), emptyList(), emptyList(), emptyMap())
    }
}
