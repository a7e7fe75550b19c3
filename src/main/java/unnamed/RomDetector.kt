package unnamed

import android.os.Build
import android.text.TextUtils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

/**
 * ROM类型检测工具类
 *
 * 通过系统属性和构建信息识别设备的ROM类型，结果会被缓存。
 */
object RomDetector {

    // ROM标识
    val romTagOne: String = StringDecoder.decode("")

    val romTagTwo: String = StringDecoder.decode("")

    // 通过 Build.DISPLAY 匹配的ROM标识
    val romTagDisplay: String = StringDecoder.decode("")

    val romTagThree: String = StringDecoder.decode("")

    val romTagFour: String = StringDecoder.decode("")

    val romTagFive: String = StringDecoder.decode("")

    val romTagSix: String = StringDecoder.decode("")

    // 系统属性名
    private val propKeyOne = StringDecoder.decode("")
    private val propKeyTwo = StringDecoder.decode("")
    private val propKeyThree = StringDecoder.decode("")
    private val propKeyFour = StringDecoder.decode("")
    private val propKeyFive = StringDecoder.decode("")

    // 缓存的ROM名称
    private var romName: String? = null
    private var romValue: String? = null

    /**
     * 检查设备ROM是否与指定ROM匹配
     */
    fun matchesRom(targetRom: String): Boolean {
        if (romName != null) {
            return romName == targetRom
        }

        romValue = readSystemProperty(propKeyOne)
        if (!TextUtils.isEmpty(romValue)) {
            romName = romTagOne
            return romName == targetRom
        }

        romValue = readSystemProperty(propKeyTwo)
        if (!TextUtils.isEmpty(romValue)) {
            romName = romTagTwo
            return romName == targetRom
        }

        romValue = readSystemProperty(propKeyThree)
        if (!TextUtils.isEmpty(romValue)) {
            romName = romTagThree
            return romName == targetRom
        }

        romValue = readSystemProperty(propKeyFive)
        if (!TextUtils.isEmpty(romValue)) {
            romName = romTagFive
            return romName == targetRom
        }

        romValue = readSystemProperty(propKeyFour)
        if (!TextUtils.isEmpty(romValue)) {
            romName = romTagFour
            return romName == targetRom
        }

        romValue = Build.DISPLAY
        if (romValue != null && romValue!!.uppercase(Locale.getDefault()).contains(romTagDisplay)) {
            romName = romTagDisplay
            return romName == targetRom
        }

        romValue = StringDecoder.decode("")
        romName = Build.MANUFACTURER.uppercase(Locale.getDefault())
        return romName == targetRom
    }

    fun isRomTagThree(): Boolean {
        return matchesRom(romTagThree)
    }

    fun isRomTagOne(): Boolean {
        return matchesRom(romTagOne)
    }

    fun isRomTagTwo(): Boolean {
        return matchesRom(romTagTwo)
    }

    fun isRomTagFour(): Boolean {
        return matchesRom(romTagFour)
    }

    fun isRomTagDisplay(): Boolean {
        return matchesRom(romTagDisplay)
    }

    fun isRomTagFive(): Boolean {
        return matchesRom(romTagFive)
    }

    fun isRomTagSix(): Boolean {
        return matchesRom(romTagSix) || matchesRom(StringDecoder.decode(""))
    }

    /**
     * 读取系统属性
     */
    fun readSystemProperty(prop: String): String? {
        var reader: BufferedReader? = null
        try {
            val process = Runtime.getRuntime().exec(StringDecoder.decode("") + prop)
            reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
            val value = reader.readLine()
            reader.close()
            return value
        } catch (e: IOException) {
            return null
        } finally {
            if (reader != null) {
                try {
                    reader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 获取ROM名称
     */
    fun getRomName(): String? {
        if (romName == null) {
            // 触发一次检测
            matchesRom("")
        }
        return romName
    }

    /**
     * 获取ROM原始值
     */
    fun getRomValue(): String? {
        if (romValue == null) {
            // 触发一次检测
            matchesRom("")
        }
        return romValue
    }
}
