package com.cydefen.alpha.data

/**
 * The presenters' name for the app's repository: one class, DataRepository.
 */
typealias DataManager = DataRepository
