/*
 * Keeps an ordered list of shortcut strings, loaded by splitting the preference value on commas,
 * and writes the whole list back as one comma-joined string after each add or removal. getAll
 * hands out the live list, so changes made through it are saved only when the next change is made
 * here.
 */
package com.zenvitec.adhours.lockscreen.shortcut;

import com.zenvitec.adhours.common.preference.BilliPreference;

import java.util.ArrayList;
import java.util.Iterator;

public class Shortcut {
	BilliPreference preference;
	ArrayList shortcuts;
	
	public Shortcut(BilliPreference preference) {
		shortcuts = new ArrayList();
		for (String shortcut : preference.getShortcuts().split(",")) {
			shortcuts.add(shortcut);
		}
		
		this.preference = preference;
	}
	
	private String joinShortcuts() {
		StringBuilder builder = new StringBuilder();
		for (Object i : shortcuts) {
			builder.append((String)i).append(",");
		}
		// Drops the trailing comma: entries a and b become "a,b", and an empty list gives an empty
		// string.
		return builder.length() > 0 ? builder.substring(0, builder.length() - 1) : "";
	}

	public void add(String className) {
		shortcuts.add(className);
		preference.saveShortcuts(joinShortcuts());
	}
	
	public String get(int index) {
		return (String)shortcuts.get(index);
	}

	public ArrayList<String> getAll() {
		return shortcuts;
	}
	
	public int getIndex(String className) {
		return shortcuts.indexOf(className);
	}
	
	public void remove(int index) {
		shortcuts.remove(index);
		preference.saveShortcuts(joinShortcuts());
	}

	public void remove(String className) {
		for (Iterator it = shortcuts.iterator(); it.hasNext();) {
			String shortcut = (String)it.next();
			// Matches by suffix and removes only the first hit; for example, ".Main" removes
			// "pkg/.Main".
			if (shortcut.endsWith(className)) {
				it.remove();
				preference.saveShortcuts(joinShortcuts());
				break;
			}
		}
	}
	
	public void removeAll() {
		shortcuts.clear();
		preference.saveShortcuts(joinShortcuts());
	}
	
	public int size() {
		return shortcuts.size();
	}
}
