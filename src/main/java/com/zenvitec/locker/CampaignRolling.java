/*
 * Builds the ordered list of campaigns that the lock screen rolls through. extract() keeps the
 * campaigns that can be shown now, shuffles them and picks the first one by priority and weight.
 * It then fills the remaining slots by alternating ads and non-ads in a repeating pattern.
 * setSettings() sets the ad ratio that the selector uses to choose the first campaign's kind, and
 * the pattern and list length used for the rest. markConsumed() reports shown campaigns back to
 * the same selector, so later first picks can depend on what has already been shown.
 */
package com.zenvitec.locker;

import android.util.Pair;

import androidx.collection.LongSparseArray;

import com.zenvitec.buzzcore.model.BaseCampaign;
import com.zenvitec.buzzcore.utils.RandomCompat;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.selector.FixedRatioSelector;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.selector.NextCampaignSelector;
import com.zenvitec.buzzscreen.sdk.lockscreen.presentation.selector.NextCampaignSelectorFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

public class CampaignRolling {
	static final String TAG = CampaignRolling.class.getName();

	/**
	 * Ad and non-ad counts in one cycle of the rolling pattern, taken from the "last" ratio in
	 * setSettings.
	 */
	private int adCount;
	private int nonAdCount;
	/**
	 * Largest number of campaigns extract returns, counting the first one.
	 */
	private int poolSize;
	boolean enabled = true;
	/**
	 * Length of one pattern cycle, always adCount + nonAdCount once setSettings has run.
	 */
	private int cycleSize = 1;
	/**
	 * Decides whether the first slot should be an ad when both kinds share the best priority;
	 * setSettings replaces it.
	 */
	private NextCampaignSelector selector = new FixedRatioSelector();
	
	/**
	 * Returns a weighted-random campaign among those with the lowest firstDisplayPriority value,
	 * or null when no campaign may be shown first.
	 */
	private Campaign pickFirstCampaign(ArrayList<Campaign> campaignList) {
		ArrayList<Campaign> firstDisplayCandidates = new ArrayList<>();

		//Get firstDisplayPriority value of first display campaign
		long firstDisplayPriority = Long.MAX_VALUE;
		long firstDisplayWeightSum = 0;

		boolean hasAd = false;
		boolean hasNonAd = false;

		for(Campaign campaign : campaignList) {
			if(!campaign.canDisplayOnFirst()) {
				continue;
			}

			// A smaller priority value wins, so finding one starts the candidate set and its
			// weight sum over.
			if (firstDisplayPriority > campaign.getFirstDisplayPriority()) {
				firstDisplayCandidates.clear();
				firstDisplayPriority = campaign.getFirstDisplayPriority();
				firstDisplayWeightSum = 0;
				hasAd = false;
				hasNonAd = false;
			}

			if (firstDisplayPriority == campaign.getFirstDisplayPriority()) {
				firstDisplayCandidates.add(campaign);
				firstDisplayWeightSum += campaign.getFirstDisplayWeight();

				if(campaign.isAd()) {
					hasAd = true;
				}else {
					hasNonAd = true;
				}
			}
		}

		// When the best tier mixes ads and non-ads, only the kind the selector asks for is kept,
		// and the weight sum is rebuilt from the survivors.
		if(hasAd && hasNonAd) {
			final boolean isTargetAd = selector.isAd();

			firstDisplayWeightSum = 0;
			Iterator it = firstDisplayCandidates.iterator();

			while(it.hasNext()) {
				Campaign target = (Campaign) it.next();

				if(target.isAd() == isTargetAd) {
					firstDisplayWeightSum += target.getFirstDisplayWeight();
				}else {
					it.remove();
				}
			}
		}

		if(firstDisplayCandidates.isEmpty()) {
			return null;
		}

		// Walks the candidates, subtracting weights until the value drops below zero. For example,
		// with weights 3 and 1, a draw of 2 picks the first (2-3 < 0), and a draw of 3 picks the
		// second (3-3 = 0, then 0-1 < 0). If no subtraction goes negative, the method returns
		// null.
		long random = RandomCompat.nextLong(0, firstDisplayWeightSum);

		Campaign target = null;

		for (Campaign campaign : firstDisplayCandidates) {
			random -= campaign.getFirstDisplayWeight();

			if (random < 0) {
				target = campaign;
				break;
			}
		}

		return target;
	}

	/**
	 * Parses "a:n" into (a, n). For example, "2:1" gives (2, 1). A missing part or a non-number
	 * falls back to (1, 1).
	 */
	Pair<Integer, Integer> parseRatio(String ratio) {
		int adCount = 1;
		int nonAdCount = 1;
		try {
			String[] split = ratio.split(":");
			adCount = Integer.parseInt(split[0]);
			nonAdCount = Integer.parseInt(split[1]);
		} catch (NumberFormatException | IndexOutOfBoundsException e) {
			adCount = 1;
			nonAdCount = 1;
		}
		return new Pair<>(adCount, nonAdCount);
	}
	
	/**
	 * Returns an empty list when the pool is null or empty, or when rolling is disabled. Otherwise
	 * it keeps pool values whose canDisplayNow() is true, in pool order.
	 */
	ArrayList<Campaign> filterDisplayable(LongSparseArray pool) {
		ArrayList<Campaign> targetCampaignList = new ArrayList<>();

		if(pool == null || pool.size() == 0 || !enabled) {
			BuzzLog.w(TAG, "pool is empty");
			return targetCampaignList;
		}

		for(int i = 0; i < pool.size(); i++) {
			Campaign campaign = (Campaign) pool.valueAt(i);

			if(campaign.canDisplayNow()) {
				targetCampaignList.add(campaign);
			}
		}
		return targetCampaignList;
	}

	/**
	 * Tells the selector which kind was just shown, which feeds its later isAd() decisions.
	 */
	void markConsumed(boolean isAd) {
		selector.enqueueConsumedCampaign(isAd);
	}
	
	/**
	 * With discardRest set, only the first campaign is returned.
	 */
	public ArrayList<Campaign> extract(LongSparseArray pool, boolean discardRest) {
		ArrayList<Campaign> rollingList = new ArrayList<>();
		ArrayList<Campaign> targetCampaignList = filterDisplayable(pool);
		if(targetCampaignList.size() == 0) {
			BuzzLog.w(TAG, "targeted pool is empty");
			return rollingList;
		}

		// The shuffle randomizes both the order of tied candidates in pickFirstCampaign and the
		// fallback pick below.
		Collections.shuffle(targetCampaignList);
		
		Campaign firstCampaign = null;
		
		// Any exception while picking is only logged, and the fallback below takes over.
		try {
			firstCampaign = pickFirstCampaign(targetCampaignList);
		} catch (Exception e) {
			BuzzLog.e(TAG, "get first error");
		}

		// The fallback is the first shuffled displayable campaign. This one is not bound by
		// canDisplayOnFirst.
		if (firstCampaign == null) {
			if(targetCampaignList.size() > 0) {
				firstCampaign = targetCampaignList.get(0);
			}else {
				return rollingList;
			}
		}
		rollingList.add(firstCampaign);
		
		if(discardRest) {
			return rollingList;
		}

		//Fill with rest of campaign
		ArrayList<Campaign> adCampaignList = new ArrayList<>();
		ArrayList<Campaign> nonAdCampaignList = new ArrayList<>();
		for (Campaign campaign : targetCampaignList) {
			// Matching by id keeps the first campaign out of the rest of the list. Campaigns that
			// may not roll are dropped here.
			if (campaign.getId() == firstCampaign.getId()) {
				continue;
			}

			if(!campaign.canDisplayOnRolling()) {
				continue;
			}

			if(campaign.isAd()) {
				adCampaignList.add(campaign);
			}else {
				nonAdCampaignList.add(campaign);
			}
		}

		// isAdList[i] says whether slot i should hold an ad. Slot 0 already holds the first
		// campaign, and the pattern is lined up with that campaign's kind.
		int setSize = poolSize;
		boolean[] isAdList = new boolean[setSize];

		Arrays.fill(isAdList, false);

		// Example: with adCount 2, nonAdCount 1 and poolSize 5, an ad first gives i%3<2 → [ad, ad,
		// non, ad, ad]. A non-ad first gives i%3>=1 → [non, ad, ad, non, ad].
		if(firstCampaign.isAd()) {
			for(int i = 0; i < setSize; i++) {
				if(i % cycleSize < adCount) {
					isAdList[i] = true;
				}
			}
		}else {
			for(int i = 0; i < setSize; i++) {
				if(i % cycleSize >= nonAdCount) {
					isAdList[i] = true;
				}
			}
		}

		Iterator<Campaign> adI = adCampaignList.iterator();
		Iterator<Campaign> nonI = nonAdCampaignList.iterator();

		// The next slot index is the current list size. If the wanted kind has run out, the other
		// kind fills the slot, so the list still grows until both kinds run out or poolSize is
		// reached.
		while(rollingList.size() < setSize && (adI.hasNext() || nonI.hasNext())) {
			boolean isTargetAd = isAdList[rollingList.size()];

			if( (isTargetAd && adI.hasNext()) ||
			   (!isTargetAd && !nonI.hasNext()) ) {
				rollingList.add(adI.next());
			}else {
				rollingList.add(nonI.next());
			}
		}
		
		return rollingList;
	}
	
	/**
	 * Returns the cycle length (adCount + nonAdCount), not poolSize.
	 */
	public int getSetSize() {
		return cycleSize;
	}
	
	/**
	 * rollingRatio only sets up the selector for the first pick. last sets the fill pattern, and
	 * numberOfRollings caps the list length. This also turns rolling back on.
	 */
	public void setSettings(String rollingRatio, String last, int numberOfRollings) {
		selector = NextCampaignSelectorFactory.get(parseRatio(rollingRatio));

		Pair<Integer, Integer> ratio =  parseRatio(last);
		adCount = ratio.first;
		nonAdCount = ratio.second;
		poolSize = numberOfRollings;
		
		cycleSize = adCount + nonAdCount;
		enabled = true;
	}
}
