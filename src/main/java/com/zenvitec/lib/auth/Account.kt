package com.zenvitec.lib.auth

/**
 * A class for user identifiers
 * @param appId An identifier for the app.
 * @param publisherUserId An identifier for your user.
 */
class Account(val appId: String,
              val publisherUserId: String)
