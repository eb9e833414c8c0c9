package org.cocos2dx.lua;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's launcher activity: the engine's Cocos2dxActivity sets the game going.
 */
public class AppActivity extends Cocos2dxActivity {
}
