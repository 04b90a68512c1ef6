// Stand-in for the TopOn ad SDK's ad info; no ad ever loads, so it carries nothing.
package com.anythink.core.api

class ATAdInfo
