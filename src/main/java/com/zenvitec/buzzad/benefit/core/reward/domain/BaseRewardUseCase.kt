/*
 * Builds two reward flows on top of the repository. fetchFeedBaseReward issues feed rewards and
 * picks one usable reward from the response. requestBaseReward creates a reward from a transaction
 * id obtained earlier. Each wraps the repository stream in Single.create or Completable.create and
 * turns every failure into RewardError. The injected app id is added to every request, and fetch
 * subscriptions are tracked in a CompositeDisposable shared by all fetch calls.
 */
package com.zenvitec.buzzad.benefit.core.reward.domain

import com.zenvitec.buzzad.benefit.core.ad.reward.RewardError
import com.zenvitec.buzzad.benefit.core.models.BaseReward
import com.zenvitec.buzzad.benefit.core.models.Event
import com.zenvitec.buzzad.benefit.core.reward.domain.model.BaseRewardData
import com.zenvitec.buzzad.benefit.core.reward.domain.model.CreateBaseRewardRequest
import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardRequest
import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardResponse
import com.zenvitec.buzzad.benefit.core.reward.domain.repository.BaseRewardRepository
import com.zenvitec.buzzlib.dagger.base.qualifier.AppId
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class BaseRewardUseCase @Inject constructor(
    @AppId private val appId: String,
    private val baseRewardRepository: BaseRewardRepository
) {
    /**
     * Shared by all fetch calls; each in-flight inner subscription is added here and removed again
     * by that emitter's cancellable.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    fun fetchFeedBaseReward(
        publisherUserId: String,
        adId: String,
        deviceId: Long,
        unitId: String
    ): Single<BaseReward> {
        // The inner subscription is held in disposables and removed when this Single ends or is
        // disposed. The response handler still checks isDisposed before emitting.
        return Single.create { emitter: SingleEmitter<BaseReward> ->
            emitter.let { emitter ->
                baseRewardRepository.issueFeedBaseReward(IssueBaseRewardRequest(appId, publisherUserId, adId, deviceId, unitId))
                    .subscribe(
                        FeedRewardResponseHandler(emitter)::handleResponse,
                        FeedRewardErrorHandler(emitter)::handleError
                    )
                    .let { disposable ->
                        disposables.add(disposable)
                        emitter.setCancellable { disposables.remove(disposable) }
                    }
            }
        }
    }

    fun requestBaseReward(
        publisherUserId: String,
        adId: String,
        deviceId: Long,
        unitId: String,
        baseReward: BaseReward
    ): Completable {
        // The repository subscription is tied to the emitter through setDisposable, so disposing
        // this Completable also disposes the network call. Unlike the fetch path, it is never
        // added to disposables.
        return Completable.create { emitter: CompletableEmitter ->
            emitter.let { emitter ->
                baseReward.transactionId?.let { it ->
                    baseRewardRepository.createBaseReward(CreateBaseRewardRequest(appId, publisherUserId, adId, deviceId, unitId, it))
                        .subscribe({ emitter.onComplete() }, RequestRewardErrorHandler(emitter)::handleRequestError)
                        .also { emitter.setDisposable(it) }
                }.run {
                    // A reward without a transaction id cannot be requested
                    if (this == null) {
                        // this is null only when transactionId is null, because the let block
                        // otherwise yields the non-null Disposable returned by also.
                        emitter.onError(RewardError())
                    }
                }
            }
        }
    }

    private class RequestRewardErrorHandler(private val emitter: CompletableEmitter) {
        fun handleRequestError(throwable: Throwable) {
            // The original throwable is dropped. tryOnError only delivers the error if the
            // Completable is not already disposed, instead of raising it elsewhere.
            emitter.tryOnError(RewardError())
        }
    }

    private class FeedRewardResponseHandler(private val emitter: SingleEmitter<BaseReward>) {
        fun handleResponse(response: IssueBaseRewardResponse) {
            emitter.isDisposed.let { isDisposed ->
                if (isDisposed) {
                    return
                }
            }

            // An empty list and a list with no matching entry both end in a RewardError with no
            // cause attached.
            if (response.rewards.isEmpty()) {
                emitter.onError(RewardError())
            } else {
                // Takes the first reward with a non-empty transaction id, a FEED resource and an
                // OPENED event. For example, given [ARTICLE/OPENED, FEED/OPENED with id "a",
                // FEED/OPENED with id "b"], the entry with "a" wins.
                response.rewards.firstOrNull { !it.transactionId.isNullOrEmpty() && it.resource.type == BaseRewardData.Resource.Type.FEED && it.eventType == Event.Type.OPENED }.let { baseRewardData ->
                    if (baseRewardData == null) {
                        emitter.onError(RewardError())
                    } else {
                        emitter.onSuccess(BaseRewardMapper.mapBaseRewardDataToBaseReward(baseRewardData))
                    }
                }
            }
        }
    }

    private class FeedRewardErrorHandler(private val emitter: SingleEmitter<BaseReward>) {
        fun handleError(throwable: Throwable) {
            // Unlike the request path, the repository throwable is passed into the RewardError
            // here.
            emitter.tryOnError(RewardError(throwable))
        }
    }
}
