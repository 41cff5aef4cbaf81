/*
 * Manages the content channels a user follows or blocks, plus recently fetched ones, by combining
 * a local channel store with a remote one. Follow, block and their removals go only to the local
 * store: each converts the domain channel into a ContentChannelResponse and maps the returned list
 * back through the mapper. Channel lookups by parameters always go to the remote store. When the
 * local store has no cached followings, the ids kept locally are resolved into full channel
 * details remotely and written back locally, and blocked channels are refreshed the same way at
 * that time.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository;

import android.text.TextUtils;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ChannelsParams;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentChannelResponse;
import com.zenvitec.buzzscreen.sdk.feed.data.model.mapper.ContentChannelResponseDataMapper;
import com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource.ChannelDataSource;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.ContentChannel;
import com.zenvitec.buzzscreen.sdk.feed.domain.repository.ChannelRepository;
import com.zenvitec.dagger.base.qualifier.Local;
import com.zenvitec.dagger.base.qualifier.Remote;
import com.zenvitec.buzzlib.logger.BuzzLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class FeedChannelRepository implements ChannelRepository {
    public static final String TAG = "FeedChannelRepository";

    /**
     * Holds follow and block state, ids and the recently fetched list; every write in this class
     * goes here.
     */
    private final ChannelDataSource localChannelDataSource;
    /**
     * Used only by fetchChannels() to resolve channel details.
     */
    private final ChannelDataSource remoteChannelDataSource;

    /**
     * Turns the store's ContentChannelResponse lists into domain ContentChannel lists on every
     * success path that returns channels.
     */
    private final ContentChannelResponseDataMapper contentChannelResponseDataMapper;

    @Inject
    public FeedChannelRepository(@Local ChannelDataSource localChannelDataSource, @Remote ChannelDataSource remoteChannelDataSource, ContentChannelResponseDataMapper contentChannelResponseDataMapper) {
        this.localChannelDataSource = localChannelDataSource;
        this.remoteChannelDataSource = remoteChannelDataSource;
        this.contentChannelResponseDataMapper = contentChannelResponseDataMapper;
    }

    @Override
    public void blockChannel(ContentChannel channel, final RequestCallback<List<ContentChannel>> callback) {
        // Copies id, name, icon URL and category into a response object, the form the local store
        // takes. The same conversion appears in follow, removeBlockChannel and removeFollow.
        ContentChannelResponse response = new ContentChannelResponse(channel.getId(), channel.getName(), channel.getIconUrl(), channel.getCategory());
        localChannelDataSource.blockChannel(response, new RequestCallback<List<ContentChannelResponse>>() {
            @Override
            public void onSuccess(List<ContentChannelResponse> data) {
                // The store answers with a list of channels, and the caller receives it mapped to
                // domain objects. Failures pass through unchanged, without logging.
                callback.onSuccess(contentChannelResponseDataMapper.transform(data));
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    @Override
    public void follow(ContentChannel channel, final RequestCallback<List<ContentChannel>> callback) {
        ContentChannelResponse response = new ContentChannelResponse(channel.getId(), channel.getName(), channel.getIconUrl(), channel.getCategory());
        localChannelDataSource.follow(response, new RequestCallback<List<ContentChannelResponse>>() {
            @Override
            public void onSuccess(List<ContentChannelResponse> data) {
                callback.onSuccess(contentChannelResponseDataMapper.transform(data));
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    @Override
    public void getBlockChannelIds(RequestCallback<List<String>> callback) {
        // Passes the caller's callback straight through, so ids come back unmapped from the local
        // store.
        localChannelDataSource.getBlockChannelIds(callback);
    }

    @Override
    public void getChannels(ChannelsParams params, final RequestCallback<List<ContentChannel>> callback) {
        // Goes to the remote store only; nothing fetched here is cached locally.
        fetchChannels(params, callback);
    }

    @Override
    public void getFollowingIds(RequestCallback<List<String>> callback) {
        localChannelDataSource.getFollowingIds(callback);
    }

    @Override
    public void getFollowings(final RequestCallback<List<ContentChannel>> callback) {
        localChannelDataSource.getFollowings(new RequestCallback<List<ContentChannelResponse>>() {
            @Override
            public void onSuccess(List<ContentChannelResponse> data) {
                // A null list is treated as a missing local cache, not as an absence of
                // followings; an empty list is delivered as is.
                if (data != null) {
                    callback.onSuccess(contentChannelResponseDataMapper.transform(data));
                } else {
                    // Only this call answers the caller; it rebuilds the following list from
                    // locally kept ids.
                    fetchFollowings(callback);
                    // Refreshes the cached blocked channels in the same pass. Its result and any
                    // failure are discarded, so the caller's callback never depends on it.
                    fetchBlockChannels(new RequestCallback<List<ContentChannel>>() {
                        @Override
                        public void onSuccess(List<ContentChannel> data) {
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    @Override
    public void getRecentChannels(final RequestCallback<List<ContentChannel>> callback) {
        localChannelDataSource.getRecentlyFetchedChannels(new RequestCallback<List<ContentChannelResponse>>() {
            @Override
            public void onSuccess(List<ContentChannelResponse> data) {
                // Mapped directly; unlike getFollowings(), there is no fallback when the store
                // returns nothing.
                callback.onSuccess(contentChannelResponseDataMapper.transform(data));
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    @Override
    public void removeBlockChannel(ContentChannel channel, final RequestCallback<List<ContentChannel>> callback) {
        ContentChannelResponse response = new ContentChannelResponse(channel.getId(), channel.getName(), channel.getIconUrl(), channel.getCategory());
        localChannelDataSource.removeBlockChannel(response, new RequestCallback<List<ContentChannelResponse>>() {
            @Override
            public void onSuccess(List<ContentChannelResponse> data) {
                callback.onSuccess(contentChannelResponseDataMapper.transform(data));
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    @Override
    public void removeFollow(ContentChannel channel, final RequestCallback<List<ContentChannel>> callback) {
        ContentChannelResponse response = new ContentChannelResponse(channel.getId(), channel.getName(), channel.getIconUrl(), channel.getCategory());
        localChannelDataSource.removeFollow(response, new RequestCallback<List<ContentChannelResponse>>() {
            @Override
            public void onSuccess(List<ContentChannelResponse> data) {
                callback.onSuccess(contentChannelResponseDataMapper.transform(data));
            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }

    /**
     * Resolves locally stored blocked ids into full channels through the remote store and writes
     * them back into the local blocked list. The callback fires before the local write.
     */
    private void fetchBlockChannels(final RequestCallback<List<ContentChannel>> callback) {
        localChannelDataSource.getBlockChannelIds(new RequestCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // With no blocked ids, no remote request is made: the caller gets an empty list,
                // and the local blocked list is written as empty.
                if (data.isEmpty()) {
                    callback.onSuccess(new ArrayList<ContentChannel>());

                    localChannelDataSource.putBlockChannels(Collections.<ContentChannelResponse>emptyList(), new RequestCallback<List<ContentChannelResponse>>() {
                        @Override
                        public void onSuccess(List<ContentChannelResponse> data) {
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                        }
                    });
                } else {
                    ChannelsParams params = new ChannelsParams();
                    // Ids become one comma-separated parameter; for example, ids a and b give the
                    // single value a,b.
                    params.setIds(TextUtils.join(",", data));

                    fetchChannels(params, new RequestCallback<List<ContentChannel>>() {
                        @Override
                        public void onSuccess(List<ContentChannel> data) {
                            // The caller is answered first. Storing the channels afterwards cannot
                            // affect it, since both store callbacks are empty.
                            callback.onSuccess(data);

                            // ContentChannelResponse 로 변환해서 local 에 저장한다.
                            List<ContentChannelResponse> channelResponses = new ArrayList<>(data.size());
                            for (ContentChannel response : data) {
                                // A blocked id the remote did not return is absent from the list
                                // written below.
                                channelResponses.add(new ContentChannelResponse(response.getId(), response.getName(), response.getIconUrl(), response.getCategory()));
                            }

                            localChannelDataSource.putBlockChannels(channelResponses, new RequestCallback<List<ContentChannelResponse>>() {
                                @Override
                                public void onSuccess(List<ContentChannelResponse> data) {
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                }
                            });
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            // A remote failure reaches the caller, and nothing is written locally.
                            callback.onFailure(throwable);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Failing to read local blocked ids ends the flow here, with no remote call and no
                // write.
                callback.onFailure(throwable);
            }
        });
    }

    private void fetchChannels(ChannelsParams params, final RequestCallback<List<ContentChannel>> callback) {
        // This is the only path to the remote store; errors are logged here and then passed on.
        remoteChannelDataSource.getChannels(params, new RequestCallback<List<ContentChannelResponse>>() {
            @Override
            public void onSuccess(List<ContentChannelResponse> data) {
                callback.onSuccess(contentChannelResponseDataMapper.transform(data));
            }

            @Override
            public void onFailure(Throwable throwable) {
                BuzzLog.e(TAG, "fetchChannels", throwable);
                callback.onFailure(throwable);
            }
        });
    }

    /**
     * Same flow as fetchBlockChannels(), but over following ids and the local followings list.
     */
    private void fetchFollowings(final RequestCallback<List<ContentChannel>> callback) {
        localChannelDataSource.getFollowingIds(new RequestCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                // No following ids means no remote call: the caller gets an empty list, and an
                // empty followings list is stored.
                if (data.isEmpty()) {
                    callback.onSuccess(new ArrayList<ContentChannel>());

                    localChannelDataSource.putFollowings(Collections.<ContentChannelResponse>emptyList(), new RequestCallback<List<ContentChannelResponse>>() {
                        @Override
                        public void onSuccess(List<ContentChannelResponse> data) {
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                        }
                    });
                } else {
                    ChannelsParams params = new ChannelsParams();
                    // For example, ids a and b are sent as the single value a,b.
                    params.setIds(TextUtils.join(",", data));

                    fetchChannels(params, new RequestCallback<List<ContentChannel>>() {
                        @Override
                        public void onSuccess(List<ContentChannel> data) {
                            // The caller is answered first, then the local write runs, and its
                            // outcome is ignored.
                            callback.onSuccess(data);

                            // ContentChannelResponse 로 변환해서 local 에 저장한다.
                            List<ContentChannelResponse> channelResponses = new ArrayList<>(data.size());
                            for (ContentChannel response : data) {
                                channelResponses.add(new ContentChannelResponse(response.getId(), response.getName(), response.getIconUrl(), response.getCategory()));
                            }

                            localChannelDataSource.putFollowings(channelResponses, new RequestCallback<List<ContentChannelResponse>>() {
                                @Override
                                public void onSuccess(List<ContentChannelResponse> data) {
                                }

                                @Override
                                public void onFailure(Throwable throwable) {
                                }
                            });
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            // A remote failure is passed on, and the local followings list is left
                            // untouched.
                            callback.onFailure(throwable);
                        }
                    });
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // A failure reading local ids ends the flow here, before any remote request.
                callback.onFailure(throwable);
            }
        });
    }
}
