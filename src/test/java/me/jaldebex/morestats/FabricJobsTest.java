package me.jaldebex.morestats;

class FabricJobsTest extends LoaderJobs {
}
