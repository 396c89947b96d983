package me.jaldebex.morestats.forge;

import me.jaldebex.morestats.LoaderJobs;

class ForgeJobsTest extends LoaderJobs {
}
