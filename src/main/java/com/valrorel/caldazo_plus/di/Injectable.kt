package com.valrorel.caldazo_plus.di

/**
 * Marks a fragment that AppInjector injects as it attaches.
 */
interface Injectable
