/*
 * Markers only: they have no members and declare no retention, so they default to class retention
 * and cannot be read by reflection at run time.
 */
package com.ixrilor.mufaQS.lib.annotation;

/**
 * Markers for the public calls of CraftUtil: lDefault for every channel, lGame for calls the game
 * makes, lTemp for temporary calls and lChannel for calls that only some channels serve.
 */
public @interface apiAnno {
    @interface lDefault {
    }

    @interface lGame {
    }

    @interface lTemp {
    }

    @interface lChannel {
    }
}
