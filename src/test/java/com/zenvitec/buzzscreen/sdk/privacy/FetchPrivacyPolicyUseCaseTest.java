/*
 * Checks FetchPrivacyPolicyUseCase against a local ApiServer with BuzzScreenRoutes registered,
 * through PrivacyRepositoryImpl, PrivacyDataSourceRetrofit and the policy mappers. fetch() builds
 * the whole chain on each call. It runs the suspending execute to completion on the calling thread
 * with runBlocking, so results can be asserted directly without a looper. The test compares two
 * country codes: consent is required for one and not for the other.
 */
package com.zenvitec.buzzscreen.sdk.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzcore.utils.params.ParamsInjector;
import com.zenvitec.buzzscreen.sdk.params.collector.AppIdCollector;
import com.zenvitec.buzzscreen.sdk.privacy.data.datasource.PrivacyDataSourceRetrofit;
import com.zenvitec.buzzscreen.sdk.privacy.data.mapper.PrivacyPolicyMapper;
import com.zenvitec.buzzscreen.sdk.privacy.data.mapper.PrivacyPolicyTranslationMapper;
import com.zenvitec.buzzscreen.sdk.privacy.data.network.PrivacyHttpClient;
import com.zenvitec.buzzscreen.sdk.privacy.data.repository.PrivacyRepositoryImpl;
import com.zenvitec.buzzscreen.sdk.privacy.domain.FetchPrivacyPolicyUseCase;
import com.zenvitec.buzzscreen.sdk.privacy.domain.model.PrivacyPolicy;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.api.ApiServer;
import stubs.api.BuzzScreenRoutes;

/** The privacy policy fetch: whether the user's consent is required, and the policy's text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class FetchPrivacyPolicyUseCaseTest {
    /**
     * Set when the class rule starts the server; fetch() reads it, so it must run inside a test.
     */
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> {
        server = started;
        BuzzScreenRoutes.register(server);
    });

    private static PrivacyPolicy fetch(String country) throws Exception {
        // Retrofit needs the trailing slash on the base URL so relative endpoint paths stay under
        // /buzzbenefit/.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(server.url() + "/buzzbenefit/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // The params builder gets a single AppIdCollector holding the app id "app".
        ParamsBuilder paramsBuilder = new ParamsBuilder(new ParamsInjector(
                Collections.singleton(new AppIdCollector("app"))));
        FetchPrivacyPolicyUseCase useCase = new FetchPrivacyPolicyUseCase(new PrivacyRepositoryImpl(
                new PrivacyDataSourceRetrofit(retrofit.create(PrivacyHttpClient.class), paramsBuilder),
                new PrivacyPolicyMapper(new PrivacyPolicyTranslationMapper())));
        // From Java, runBlocking takes the suspend block as (scope, continuation). execute resumes
        // that continuation, and runBlocking waits for the result and rethrows any failure out of
        // fetch.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.execute(country, "unit", continuation));
    }

    @Test
    public void consentIsRequiredWhereTheCountryAsksForIt() throws Exception {
        // The German policy requires consent and carries an English translation under the key
        // "en".
        PrivacyPolicy germany = fetch("DE");
        assertTrue(germany.isRequired());
        assertEquals("Privacy policy", germany.getPrivacyPolicyTranslations().get("en").getTitle());

        // KR gives a policy that does not require consent.
        assertFalse(fetch("KR").isRequired());
    }
}
