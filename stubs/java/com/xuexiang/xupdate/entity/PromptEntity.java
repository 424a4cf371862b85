// Stand-in for XUpdate (com.xuexiang.xupdate), which no registry serves: only what the app calls.
package com.xuexiang.xupdate.entity;

/** The prompt's look; the app's prompter draws its own dialog, so it carries nothing. */
public class PromptEntity {
}
