/*
 * Gathers diagnostics helpers and checks on elliptic-curve data. Every log method goes through
 * isLoggable, which passes INFO and above and asks the platform log settings about lower levels.
 * getCurveParams picks one of three stored parameter sets and builds it with buildCurveSpec.
 * checkPointOnCurve relies on getCurvePrime and rejects points at infinity, outside the field or
 * off the curve. Other helpers build coroutine scopes, open and close Trace sections, slice
 * time-ordered values and copy track group items.
 */
package support

import android.os.Trace
import android.util.Log
import app.drawable.CoroutineScopes
import app.measurement.CoroutineLauncher
import app.measurement.FlagRegistry
import app.measurement.FlagSupplier
import app.schedule.TimedValue
import coroutines.CastMediaLoader
import kotlinx.coroutines.CoroutineScope
import coroutines.DispatcherSet
import flags.RequestFactory
import flags.Service
import flags.SessionFactory
import network.HttpRequest
import network.HttpResponse
import http.HttpRoute
import http.ResponseHandler
import java.math.BigInteger
import java.security.GeneralSecurityException
import java.security.spec.ECFieldFp
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.EllipticCurve
import scheduling.BackgroundDispatcher
import shared.PlatformUtil
import tracks.MediaTrackGroup

class DiagnosticsHelper : ConfigProvider, FlagSupplier, ResponseHandler {

	override fun getContext(name: String?): CoroutineScope? {
		// Each call combines BackgroundDispatcher with a freshly created job. A non-null name also
		// adds a CastMediaLoader element before the context is wrapped in a scope.
		val dispatchers = DispatcherSet.INSTANCE
		val context = BackgroundDispatcher.INSTANCE.plus(CoroutineLauncher.createJob())
		return CoroutineScopes.create(
			if (name != null) context.plus(CastMediaLoader(name)) else context
		)
	}

	/**
	 * INFO, WARN, ERROR and ASSERT always pass, while VERBOSE and DEBUG print only when
	 * Log.isLoggable enables them for this tag.
	 */
	fun isLoggable(level: Int): Boolean =
		Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level)

	fun logVerbose(message: String?) {
		val level = Log.VERBOSE
		if (isLoggable(level)) {
			Log.v("FirebaseCrashlytics", message, null)
		}
	}

	fun logDebug(message: String?) {
		val level = Log.DEBUG
		if (isLoggable(level)) {
			Log.d("FirebaseCrashlytics", message, null)
		}
	}

	fun logInfo(message: String?) {
		val level = Log.INFO
		if (isLoggable(level)) {
			Log.i("FirebaseCrashlytics", message, null)
		}
	}

	fun logWarning(message: String?, throwable: Throwable?) {
		val level = Log.WARN
		if (isLoggable(level)) {
			// The throwable goes to Log.w, so its stack trace is printed with the message.
			Log.w("FirebaseCrashlytics", message, throwable)
		}
	}

	fun logError(message: String?, throwable: Throwable?) {
		val level = Log.ERROR
		if (isLoggable(level)) {
			Log.e("FirebaseCrashlytics", message, throwable)
		}
	}
	/**
	 * Never produces a follow-up request, because every route and response yields null.
	 */
	override fun handle(route: HttpRoute?, response: HttpResponse): HttpRequest? = null

	/**
	 * Works like CodecUtils.supply, but reads the Service holder.
	 */
	override fun supply(): Any? {
		val registryState = FlagRegistry.state
		return Service.holder.get().flagValue()
	}

	companion object {
		/**
		 * Four distinct instances, each a separate object.
		 */
		@JvmField
		val INSTANCE_A = DiagnosticsHelper()

		@JvmField
		val INSTANCE_C = DiagnosticsHelper()

		@JvmField
		val INSTANCE_D = DiagnosticsHelper()

		@JvmField
		val INSTANCE_E = DiagnosticsHelper()

		@JvmField
		val sessionFactory = SessionFactory()

		@JvmField
		val requestFactory = RequestFactory()

		@JvmStatic
		@Throws(GeneralSecurityException::class)
		fun getCurvePrime(curve: EllipticCurve): BigInteger {
			// Only prime fields are accepted, and a curve over any other field type throws
			// GeneralSecurityException.
			val eCField = curve.getField()
			return if (eCField is ECFieldFp) {
				eCField.getP()
			} else {
				throw GeneralSecurityException("Only curves over prime order fields are supported")
			}
		}

		@JvmStatic
		@Throws(GeneralSecurityException::class)
		fun checkPointOnCurve(point: ECPoint, curve: EllipticCurve) {
			// A point at infinity has null affine coordinates and is rejected first.
			val curvePrime = getCurvePrime(curve)
			val affineX = point.affineX
			val affineY = point.affineY
			// Each coordinate must lie in 0..p-1, because compareTo != -1 rejects values equal to
			// p or larger.
			if (affineX == null || affineY == null) {
				throw GeneralSecurityException("point is at infinity")
			} else if (
				affineX.signum() == -1 ||
				affineX.compareTo(curvePrime) != -1
			) {
				throw GeneralSecurityException("x is out of range")
			} else if (
				affineY.signum() == -1 ||
				affineY.compareTo(curvePrime) != -1
			) {
				throw GeneralSecurityException("y is out of range")
			} else if (
				affineY
					.multiply(affineY)
					.mod(curvePrime)
					.compareTo(
						affineX
							.multiply(affineX)
							.add(curve.a)
							.multiply(affineX)
							.add(curve.b)
							.mod(curvePrime)
					) != 0
			) {
				// Reached when y² mod p differs from ((x·x + a)·x + b) mod p, which is x³ + ax +
				// b. For p = 7, a = 4 and b = 6, the point (1, 2) passes because both sides give
				// 4.
				throw GeneralSecurityException("Point is not on curve")
			}
		}

		@JvmStatic
		fun beginTrace(name: String) {
			// Trace sections need API 18 or later, and below that both beginTrace and endTrace do
			// nothing. Each beginTrace must be matched by an endTrace on the same thread.
			if (PlatformUtil.sdkInt >= 18) {
				Trace.beginSection(name)
			}
		}

		@JvmStatic
		fun endTrace() {
			if (PlatformUtil.sdkInt >= 18) {
				Trace.endSection()
			}
		}

		@JvmStatic
		fun getCurveParams(curveType: Int): ECParameterSpec =
			when (curveType - 1) {
				0 ->
					buildCurveSpec(
						"115792089210356248762697446949407573530086143415290314195533631308867097853951",
						"115792089210356248762697446949407573529996955224135760342422259061068512044369",
						"5ac635d8aa3a93e7b3ebbd55769886bc651d06b0cc53b0f63bce3c3e27d2604b",
						"6b17d1f2e12c4247f8bce6e563a440f277037d812deb33a0f4a13945d898c296",
						"4fe342e2fe1a7f9b8ee7eb4a7c0f9e162bce33576b315ececbb6406837bf51f5"
					)
				1 ->
					buildCurveSpec(
						"39402006196394479212279040100143613805079739270465446667948293404245721771496870329047266088258938001861606973112319",
						"39402006196394479212279040100143613805079739270465446667946905279627659399113263569398956308152294913554433653942643",
						"b3312fa7e23ee7e4988e056be3f82d19181d9c6efe8141120314088f5013875ac656398d8a2ed19d2a85c8edd3ec2aef",
						"aa87ca22be8b05378eb1c71ef320ad746e1d3b628ba79b9859f741e082542a385502f25dbf55296c3a545e3872760ab7",
						"3617de4a96262c6f5d9e98bf9292dc29f8f41dbd289a147ce9da3113b5f0b8c00a60b1ce1d7e819d7a431d7c90ea0e5f"
					)
				else ->
					buildCurveSpec(
						"6864797660130609714981900799081393217269435300143305409394463459185543183397656052122559640661454554977296311391480858037121987999716643812574028291115057151",
						"6864797660130609714981900799081393217269435300143305409394463459185543183397655394245057746333217197532963996371363321113864768612440380340372808892707005449",
						"051953eb9618e1c9a1f929a21a0b68540eea2da725b99b315f3b8b489918ef109e156193951ec7e937b1652c0bd3bb1bf073573df883d2c34f1ef451fd46b503f00",
						"c6858e06b70404e9cd9e3ecb662395b4429c648139053fb521f828af606b4d3dbaa14b5e77efe75928fe1dc127a2ffa8de3348b3c1856a429bf97e7e31c2e5bd66",
						"11839296a789a3bc0045c8a5fb42c7d1bd998f54449579b446817afbd17273e662c97ee72995ef42640c550b9013fad0761353c7086a272c24088be94769fd16650"
					)
			}

		@JvmStatic
		fun buildCurveSpec(
			p: String,
			n: String,
			b: String,
			gx: String,
			gy: String,
		): ECParameterSpec {
			// p and n are read as decimal, while b, gx and gy are read as hex. Coefficient a is
			// not passed in but always set to p minus 3, and the cofactor is fixed at 1.
			val bigInteger = BigInteger(p)
			val bigInteger2 = BigInteger(n)
			val bigInteger3 = BigInteger(b, 16)
			return ECParameterSpec(
				EllipticCurve(
					ECFieldFp(bigInteger),
					bigInteger.subtract(BigInteger("3")),
					bigInteger3
				),
				ECPoint(BigInteger(gx, 16), BigInteger(gy, 16)),
				bigInteger2,
				1
			)
		}

		@JvmStatic
		fun filterByRange(trackInfos: List<TimedValue<*>>, startUs: Long, endUs: Long): List<TimedValue<*>> {
			// Expects entries sorted by startTime. It drops leading entries before startUs and
			// stops at the first entry after endUs, so both ends are inclusive: start times 0, 5,
			// 10 and 15 with range 5..10 keep 5 and 10.
			return trackInfos.dropWhile { it.startTime < startUs }.takeWhile { it.startTime <= endUs }
		}

		@JvmStatic
		fun toList(mediaTrackGroup: MediaTrackGroup): List<Any?> {
			// Copies the first length entries of items into a new list of matching capacity, so
			// items must hold at least that many.
			val size = mediaTrackGroup.length
			val list = ArrayList<Any?>(size)
			for (i in 0 until size) {
				list.add(mediaTrackGroup.items[i])
			}
			return list
		}
	}
}
