/*
 * Builds codec strings for AVC and HEVC streams, either from values passed in or by reading HEVC
 * header fields through a BitReader. It also holds helpers for filling a buffer from a stream,
 * detecting a start code, mapping the UI mode to a device type, trimming stack traces and building
 * a JSON format. Every helper lives in the companion object and is static. getDeviceType reads the
 * shared uiModeManager field, so that field must be assigned first. Instances supply a feature
 * flag value and run the callbacks they are handed, and runSuspendCatching turns a block's result
 * or thrown error into a coroutine completion.
 */
package support

import android.app.UiModeManager
import android.content.res.Configuration
import app.measurement.FlagRegistry
import app.measurement.FlagSupplier
import callbacks.Callback
import com.barringtontv.android.wach.R
import coroutines.FailedResult
import flags.FeatureFlags
import java.io.IOException
import java.io.InputStream
import java.util.Objects
import jobs.JobStates
import json.JsonConfiguration
import json.JsonFormat
import json.JsonFormatImpl
import json.JsonSettings
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import media.Constants
import scheduling.ScopedCoroutine
import shared.BitReader
import shared.BitrateTracker
import shared.FormatProfile
import shared.MediaConfig
import shared.ObjectConsumer
import shared.PlatformUtil

class CodecUtils : FlagSupplier, ObjectConsumer {

	override fun supply(): Any? {
		val registryState = FlagRegistry.state
		return FeatureFlags.holder.get().flagValue()
	}

	/**
	 * Any argument that is not a Callback, null included, fails the cast and throws.
	 */
	override fun accept(o: Any?) {
		(o as Callback).onCallback()
	}

	companion object {
		@JvmField
		var uiModeManager: UiModeManager? = null

		@JvmField
		val resizeModeAttrs = intArrayOf(R.attr.resize_mode)

		/**
		 * CREATOR, converter, reader and writer are four distinct CodecUtils instances, not one
		 * shared object.
		 */
		@JvmField
		val CREATOR = CodecUtils()

		@JvmField
		val annexBStartCode: ByteArray = byteArrayOf(0, 0, 0, 1)

		/**
		 * Indexed by the two-bit profile space read in parseHevcCodec, so 0 to 3 map to no prefix,
		 * A, B or C.
		 */
		@JvmField
		val profileSpaceNames: Array<String> = arrayOf("", "A", "B", "C")

		@JvmField
		val mediaConfig = MediaConfig()

		@JvmField
		val formatProfile = FormatProfile(0)

		@JvmField
		val converter = CodecUtils()

		@JvmField
		val bitrateTracker = BitrateTracker(0)

		/**
		 * hasStartCodeAt compares against this array, not annexBStartCode, although both hold the
		 * same four bytes.
		 */
		@JvmField
		val annexBStartCodeCopy: ByteArray = byteArrayOf(0, 0, 0, 1)

		/**
		 * hevcCodecString indexes this directly with its first argument, and any index outside 0
		 * to 3 throws.
		 */
		@JvmField
		val profileSpaceLabels: Array<String> = arrayOf("", "A", "B", "C")

		@JvmField
		val reader = CodecUtils()

		@JvmField
		val writer = CodecUtils()

		@JvmStatic
		fun buildJsonConfig(builderAction: JsonSettings.() -> Unit): JsonFormat {
			// Starts from the default Json settings, so any option builderAction leaves alone
			// keeps its default.
			val from = kotlinx.serialization.json.Json.Default
			val builder = JsonSettings(from)
			builder.builderAction()
			// A changed discriminator is rejected when array polymorphism is on, and only the
			// default "type" passes.
			if (builder.useArrayPolymorphism && builder.classDiscriminator != "type") {
				throw IllegalArgumentException("Class discriminator should not be specified when array polymorphism is specified")
			}
			// Without pretty printing, any indent other than the four-space default is an error.
			// With it, a custom indent may contain only space, tab, CR or LF, and an empty indent
			// passes because the loop never runs.
			if (!builder.prettyPrint) {
				if (builder.prettyPrintIndent != "    ") {
					throw IllegalArgumentException("Indent should not be specified when default printing mode is used")
				}
			} else if (builder.prettyPrintIndent != "    ") {
				var isWhitespace = true
				for (c in builder.prettyPrintIndent) {
					isWhitespace = isWhitespace && (c == ' ' || c == '\t' || c == '\r' || c == '\n')
				}
				if (!isWhitespace) {
					throw IllegalArgumentException(
						"Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had ${builder.prettyPrintIndent}"
					)
				}
			}
			// Arguments are positional, so their order must match the JsonConfiguration
			// constructor.
			val config = JsonConfiguration(
				builder.encodeDefaults,
				builder.ignoreUnknownKeys,
				builder.isLenient,
				builder.allowStructuredMapKeys,
				builder.prettyPrint,
				builder.explicitNulls,
				builder.prettyPrintIndent,
				builder.coerceInputValues,
				builder.useArrayPolymorphism,
				builder.classDiscriminator,
				builder.allowSpecialFloatingPointValues,
				builder.useAlternativeNames
			)
			return JsonFormatImpl(config, builder.serializersModule)
		}

		@JvmStatic
		fun avcCodecString(profile: Int, compatibility: Int, level: Int): String {
			// Each value becomes two uppercase hex digits, so profile 100, compatibility 0 and
			// level 40 give avc1.640028.
			return String.format("avc1.%02X%02X%02X", profile, compatibility, level)
		}

		@JvmStatic
		fun hevcCodecString(
			profile: Int,
			generalTierFlag: Boolean,
			levelIdc: Int,
			compatibility: Int,
			constraintBytes: IntArray?,
			pictureSize: Int,
		): String {
			// The first argument picks the profile-space label, and levelIdc fills the number
			// right after it.
			val builder = StringBuilder(
				Constants.format("hvc1.%s%d.%X.%c%d", profileSpaceLabels[profile], levelIdc, compatibility, if (generalTierFlag) 'H' else 'L', pictureSize)
			)
			// Only bytes up to the last nonzero one are appended, so [0x90, 0, 0, 0, 0, 0] adds
			// just .90 and an all-zero array adds nothing. A null array throws here.
			var lastSignificantByte = constraintBytes!!.size
			while (lastSignificantByte > 0 && constraintBytes[lastSignificantByte - 1] == 0) {
				lastSignificantByte--
			}
			for (i in 0 until lastSignificantByte) {
				builder.append(String.format(".%02X", constraintBytes[i]))
			}
			return builder.toString()
		}

		@JvmStatic
		fun mapIndex(params: Int): Int =
			when (params) {
				0 -> 1
				1 -> 2
				2 -> 3
				3 -> 4
				4 -> 5
				else -> 0
			}

		@JvmStatic
		fun getDeviceType(): Int =
			when (uiModeManager!!.currentModeType) {
				Configuration.UI_MODE_TYPE_NORMAL -> 2

				Configuration.UI_MODE_TYPE_TELEVISION -> 1

				else -> 3
			}

		@JvmStatic
		fun getStackTraceStrings(throwable: Throwable?): Array<String> {
			// A null throwable throws here, and at most the first 50 frames are kept.
			val elements = throwable!!.getStackTrace()
			return elements.take(50).map { it.toString() }.toTypedArray()
		}

		@JvmStatic
		fun hasStartCodeAt(data: ByteArray, index: Int): Boolean {
			// Needs more than four bytes from index onward, meaning the start code plus at least
			// one byte after it. With 10 bytes and index 6, only 4 remain, so the result is false.
			if (data.size - index <= 4) {
				return false
			}
			for (i in annexBStartCodeCopy.indices) {
				if (data[index + i] != annexBStartCodeCopy[i]) {
					return false
				}
			}
			return true
		}

		@JvmStatic
		@Throws(IOException::class)
		fun readFully(byteArrayInputStream: InputStream?, buffer: ByteArray?, length: Int): Int {
			// A null stream or a negative length fails before any read, while a zero length
			// returns 0 without touching the stream.
			Objects.requireNonNull(byteArrayInputStream)
			if (length < 0) {
				throw IndexOutOfBoundsException("len is negative")
			}
			var count: Int
			var index: Int
			count = 0
			index = 0
			// read may return fewer bytes than asked, so the loop repeats and writes each chunk at
			// offset count. End of stream (-1) stops it early, so a 10-byte request against 6
			// available bytes returns 6.
			while (count < length) {
				index = byteArrayInputStream!!.read(buffer, 0 + count, length - count)
				if (index == -1) {
					break
				}
				count += index
			}
			return count
		}

		@JvmStatic
		fun runSuspendCatching(coroutine: ScopedCoroutine, value: Any?, block: (Any?, ScopedCoroutine) -> Any?): Any? {
			// A throwable from block becomes a FailedResult and goes down the same completion path
			// as a normal value.
			val result = try {
				block(value, coroutine)
			} catch (th: Throwable) {
				FailedResult(th)
			}
			// When the block suspends, the marker is returned untouched and nothing is completed
			// here.
			if (result === COROUTINE_SUSPENDED) {
				return COROUTINE_SUSPENDED
			}
			// WAITING_FOR_CHILDREN also yields the suspension marker. A FailedResult state
			// rethrows its cause, and any other state is unboxed as the final value.
			val state = coroutine.makeCompleting(result)
			if (state === JobStates.WAITING_FOR_CHILDREN) {
				return COROUTINE_SUSPENDED
			}
			if (state is FailedResult) {
				throw state.cause
			}
			return JobStates.unbox(state)
		}

		@JvmStatic
		fun avcCodecAlt(profile: Int, compatibility: Int, level: Int): String {
			// Gives the same string as avcCodecString for the same arguments.
			return String.format("avc1.%02X%02X%02X", profile, compatibility, level)
		}

		@JvmStatic
		fun parseHevcCodec(bits: BitReader): String {
			// Fields are read in a fixed order: 24 skipped bits, a 2-bit profile space, the tier
			// flag, a 5-bit profile idc, 32 compatibility flags, six constraint bytes and an 8-bit
			// level.
			bits.skipBits(24)
			val profileSpace = bits.readBits(2)
			val tierFlag = bits.readBit()
			val profileIdc = bits.readBits(5)
			var compatibilityFlags = 0
			// The i-th flag read sets bit i, so the first flag in the stream becomes the lowest
			// bit. Flags 0, 1, 1 followed by zeros give 6.
			for (i in 0 until 32) {
				if (bits.readBit()) {
					compatibilityFlags = compatibilityFlags or (1 shl i)
				}
			}
			var count = 6
			val constraintBytes = IntArray(6)
			for (i in 0 until 6) {
				constraintBytes[i] = bits.readBits(8)
			}
			val levelIdc = bits.readBits(8)
			// The pattern takes its values in this order: profile-space label, profile idc, flags
			// in hex, tier letter H or L, and level.
			val builder = StringBuilder(
				PlatformUtil.format("hvc1.%s%d.%X.%c%d", profileSpaceNames[profileSpace], profileIdc, compatibilityFlags, if (tierFlag) 'H' else 'L', levelIdc)
			)
			// Trailing zero constraint bytes are left out of the codec string
			while (count > 0 && constraintBytes[count - 1] == 0) {
				count--
			}
			for (i in 0 until count) {
				builder.append(String.format(".%02X", constraintBytes[i]))
			}
			return builder.toString()
		}
	}
}
