package com.cydefen.alpha.databinding

// The screens name these bindings after their layouts (activity_*); the classes carry the shorter names.
typealias ActivityBankcardAddBinding = BankcardAddBinding
typealias ActivityCastellanBinding = CastellanBinding
typealias ActivityLoginBinding = LoginBinding
typealias ActivityRegisterBinding = RegisterBinding
typealias ActivityRemitAddBinding = RemitAddBinding
typealias ActivityResetLoginPwdBinding = ResetLoginPwdBinding
