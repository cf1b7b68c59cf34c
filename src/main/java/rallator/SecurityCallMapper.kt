/*
 * Declares conversion of a SecurityCallEntity into a SecurityCallHandler.
 */
package rallator

import com.didi.sdk.business.core.smartcall.api.model.SecurityCallEntity

interface SecurityCallMapper {
    fun map(securityCallEntity: SecurityCallEntity): SecurityCallHandler
}
