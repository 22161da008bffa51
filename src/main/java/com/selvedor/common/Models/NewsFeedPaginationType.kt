/*
 * Chooses between paging the news feed by page id and paging it by page URL.
 */
package com.selvedor.common.Models

enum class NewsFeedPaginationType { BY_PAGE_ID, BY_PAGE_URL }
