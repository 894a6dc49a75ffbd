/*
 * Implements ScenesUseCase by fetching a word's audio link from ScenesApi, running the call
 * through guardAsyncIO and converting its result with toString.
 */
package com.cyreza.data.network.gateways.scenes

import com.cyreza.utils.errors.guardAsyncIO
import db.ScenesUseCase
import qa.ScenesApi
import qa.StaticApi

class ScenesGateway(
  private val scenesAPI: ScenesApi,
  private val staticAPI: StaticApi
): ScenesUseCase {

  override suspend fun getWordAudioLink(
    word: String,
    language: String
  ): String = guardAsyncIO {
    scenesAPI.getWordAudio(language = language, word = word).getAudioLink()
  }.toString()
}
