/*
 * Turns the callback-based EwalletInsuranceService calls into suspend functions, so a coroutine
 * can await insurance products, fees, vehicle types and purchases. Each function suspends with
 * suspendCoroutine, starts the service call with an OnLoadDataCompleted listener, and resumes with
 * the DTO's payload. Failures are handled three ways. The product list and the motorcycle and car
 * fee lookups resume with null. The hospital and accident fee lookups and the vehicle type lookup
 * throw an Exception carrying the server message. The four purchase calls resume with a new result
 * object marked unsuccessful.
 */
package vn.bradenex.epay.transaction.extension.insurance.api

import com.bradenex.model.remote.ewallet.utilities.DetailTelecomService
import com.bradenex.model.remote.ewallet.utilities.DetailTelecomServiceDto
import com.bradenex.model.remote.ewallet.utilities.insurance.CarInsurance
import com.bradenex.model.remote.ewallet.utilities.insurance.CarInsuranceDto
import com.bradenex.model.remote.ewallet.utilities.insurance.Insurance
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceDto
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceFee
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceFeeDto
import com.bradenex.model.remote.ewallet.utilities.insurance.InsuranceTransactionParams
import com.bradenex.model.remote.ewallet.utilities.insurance.MotorcycleInsurance
import com.bradenex.model.remote.ewallet.utilities.insurance.MotorcycleInsuranceDto
import com.bradenex.model.remote.ewallet.utilities.insurance.Vehicle
import com.bradenex.model.remote.ewallet.utilities.insurance.VehicleResponseDto
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted

/**
Lấy danh sách sản phẩm bảo hiểm
 */
suspend fun EwalletInsuranceService.getInsuranceProductList(serviceCode: String?): DetailTelecomService? {
    // The listener must fire exactly once, because a second resume on the same continuation throws
    // IllegalStateException; a null serviceCode is sent as an empty string.
    return suspendCoroutine { continuation ->
        getInsuranceProducts(serviceCode ?: "", object : OnLoadDataCompleted<DetailTelecomServiceDto> {
            override fun onFinish(result: DetailTelecomServiceDto?) {
                // Unwraps the nested detailTelecomService, so a null DTO and a DTO without that
                // field both give null.
                continuation.resume(result?.detailTelecomService)
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                // After the interface's default onError runs, this resumes with null, so the
                // caller cannot tell a failure from an empty response.
                continuation.resume(null)
            }
        })
    }
}

/**
Lấy giá mua sản phẩm bảo hiểm xe máy
 */
suspend fun EwalletInsuranceService.getInsuranceFee(vehicleType: String?, productCode: String?, capacity: Int): InsuranceFee? {
    // The motorcycle lookup takes capacity as an Int, while the car variant takes a String
    // capacity plus a duration.
    return suspendCoroutine { continuation ->
        takeInsuranceFee(vehicleType, productCode, capacity, object : OnLoadDataCompleted<InsuranceFeeDto> {
            override fun onFinish(result: InsuranceFeeDto?) {
                continuation.resume(result?.data)
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                continuation.resume(null)
            }
        })
    }
}

/**
Lấy giá mua sản phẩm bảo hiểm xe hơi
 */
suspend fun EwalletInsuranceService.getInsuranceFeeCar(vehicleType: String?, productCode: String?, capacity: String?, duration: Int): InsuranceFee? {
    return suspendCoroutine { continuation ->
        takeInsuranceFeeCar(vehicleType, productCode, capacity, duration, object : OnLoadDataCompleted<InsuranceFeeDto> {
            override fun onFinish(result: InsuranceFeeDto?) {
                continuation.resume(result?.data)
            }

            override fun onError(code: Int, message: String?) {
                // Unlike the motorcycle fee lookup, this resumes with null without calling the
                // default onError first.
                continuation.resume(null)
            }
        })
    }
}

/**
Lấy giá mua sản phẩm bảo hiểm bệnh viện
 */
suspend fun EwalletInsuranceService.getInsuranceFeeHospital(productCode: String?, birthDay : Long?): InsuranceFee? {
    return suspendCoroutine { continuation ->
        takeInsuranceFeeHospital(productCode, birthDay, object : OnLoadDataCompleted<InsuranceFeeDto> {
            override fun onFinish(result: InsuranceFeeDto?) {
                continuation.resume(result?.data)
            }

            override fun onError(code: Int, message: String?) {
                // The failure is rethrown at the suspension point, so callers need try/catch; the
                // exception message is null if the server gave none.
                continuation.resumeWithException(Exception(message))
            }
        })
    }
}

/**
Lấy giá mua sản phẩm bảo hiểm tai nạn
 */
suspend fun EwalletInsuranceService.getInsuranceFeeAccident(productCode: String?, birthDay: Long?): InsuranceFee? {
    return suspendCoroutine { continuation ->
        takeInsuranceFeeAccident(productCode, birthDay, object : OnLoadDataCompleted<InsuranceFeeDto> {
            override fun onFinish(result: InsuranceFeeDto?) {
                continuation.resume(result?.data)
            }

            override fun onError(code: Int, message: String?) {
                // Fails the same way as the hospital fee lookup: an exception rather than a null
                // result.
                continuation.resumeWithException(Exception(message))
            }
        })
    }
}

/**
Mua bảo hiểm xe máy
 */
suspend fun EwalletInsuranceService.doBuyMotorcycleInsurance(data: InsuranceTransactionParams, referCode: String? = null, otp: String?): MotorcycleInsurance? {
    return suspendCoroutine { continuation ->
        buyMotorInsurance(data, referCode, otp,object : OnLoadDataCompleted<MotorcycleInsuranceDto> {
            override fun onFinish(result: MotorcycleInsuranceDto?) {
                continuation.resume(result?.data)
            }

            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                // Builds an empty MotorcycleInsurance with success set to false and the server
                // message, so the caller gets a non-null result to check instead of an exception.
                val motorcycleInsurance = MotorcycleInsurance()
                motorcycleInsurance.success = false
                motorcycleInsurance.message = message
                continuation.resume(motorcycleInsurance)
            }
        })
    }
}

/**
Mua bảo hiểm xe ô tô
 */
suspend fun EwalletInsuranceService.doBuyCarInsurance(data: InsuranceTransactionParams, refCode: String? = null, otp: String?): CarInsurance? {
    return suspendCoroutine { continuation ->
        buyCarInsurance(data, refCode, otp, object : OnLoadDataCompleted<CarInsuranceDto> {
            override fun onFinish(result: CarInsuranceDto?) {
                continuation.resume(result?.data)
            }

            override fun onError(code: Int, message: String?) {
                // Same failure shape as the motorcycle purchase, but the default onError is not
                // called first.
                val carInsurance = CarInsurance()
                carInsurance.success = false
                carInsurance.message = message
                continuation.resume(carInsurance)
            }
        })
    }
}

/**
 * Buys hospital insurance, passing the optional referCode and the otp through unchanged; it
 * returns the DTO's data, or an unsuccessful Insurance on error.
 */
suspend fun EwalletInsuranceService.doBuyHospitalInsurance(data: InsuranceTransactionParams, referCode: String? = null, otp: String?): Insurance? {
    return suspendCoroutine { continuation ->
        buyHospitalInsurance(data, referCode, otp, object : OnLoadDataCompleted<InsuranceDto> {
            override fun onFinish(result: InsuranceDto?) {
                continuation.resume(result?.data)
            }

            override fun onError(code: Int, message: String?) {
                val hosInsurance = Insurance()
                hosInsurance.success = false
                hosInsurance.message = message
                continuation.resume(hosInsurance)
            }
        })
    }
}

/**
 * Works like the hospital purchase but calls buyAccidentInsurance; both share the generic
 * Insurance result type.
 */
suspend fun EwalletInsuranceService.doBuyAccidentInsurance(data: InsuranceTransactionParams, referCode: String? = null, otp: String?): Insurance? {
    return suspendCoroutine { continuation ->
        buyAccidentInsurance(data, referCode, otp, object : OnLoadDataCompleted<InsuranceDto> {
            override fun onFinish(result: InsuranceDto?) {
                continuation.resume(result?.data)
            }

            override fun onError(code: Int, message: String?) {
                val accidentInsurance = Insurance()
                accidentInsurance.success = false
                accidentInsurance.message = message
                continuation.resume(accidentInsurance)
            }
        })
    }
}


/**
Lấy danh mục loại xe
 */
suspend fun EwalletInsuranceService.getVehicleTypeList(purpose: String?, vehicleType: String?, capacity: String?, tonnage: String?): List<Vehicle>? {
    // A null purpose or vehicleType becomes an empty string, while capacity and tonnage are passed
    // on as given, even when null.
    return suspendCoroutine { continuation ->
        getVehicleType(purpose ?: "", vehicleType ?: "", capacity, tonnage, object : OnLoadDataCompleted<VehicleResponseDto> {
            override fun onFinish(result: VehicleResponseDto?) {
                // A null DTO or a missing data list resumes with null, which is different from the
                // exception thrown on error.
                continuation.resume(result?.data)
            }

            override fun onError(code: Int, message: String?) {
                continuation.resumeWithException(Exception(message))
            }
        })
    }
}
