package com.cydefen.alpha.pojo

/**
 * Reply of queryMyInvitation.
 */
class InviteeWrapper {
    var list: List<Invitee>? = null
}
