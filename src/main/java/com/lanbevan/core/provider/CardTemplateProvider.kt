/*
 * Builds fixed catalogs of CardTemplate values, each pairing a short icon key with a display name
 * fetched from the injected StringResolver; account entries can also carry a '#'-prefixed hex
 * string, a number and a flag. Bank and asset entries form the account catalog, and separate lists
 * hold income and expense entries, many of them repeating one icon under several names. Private
 * helpers shrink each catalog (accounts by name, income and expense by icon) and sort it. The
 * public combiners then concatenate those results and drop repeated icons again, so whichever
 * catalog comes earlier wins. No state exists besides the resolver, and every call rebuilds the
 * lists and resolves every string again.
 */
package com.lanbevan.core.provider

import com.lanbevan.domain.model.CardTemplate
import java.util.Locale
import app.resources5.StringResolver
import app.resources3.StringResources

/**
 * Holds only the resolver and never caches. Each public method calls getString once for every
 * entry it builds, so results reflect whatever the resolver returns at the moment of the call. For
 * example, allTemplates resolves the full account, income and expense lists each time. With no
 * mutable fields, the public methods can be called in any order and as often as needed without
 * affecting one another.
 */
class CardTemplateProvider(
    private val stringProvider: StringResolver,
) {

    companion object {
        /**
         * A compile-time constant, so the value 8 is inlined wherever it is read. Changing it
         * means recompiling the code that reads it, not just this class.
         */
        const val MAX_ICON_COUNT = 8
    }

    /**
     * Bank entries come first, then asset entries: 11 + 20 = 31 templates in list order. The list
     * is unsorted and keeps repeated icon keys, such as "Debt" and "Emoney" three times each and
     * "Bank", "Cash" and "Savings" twice each. accountIcons depends on this order, because its
     * distinctBy keeps the earlier of two entries whose names resolve to the same text.
     */
    fun accountTemplates(): List<CardTemplate> =
        bankTemplates() + assetTemplates()

    // Accounts, incomes and expenses combined, one template per icon
    fun allTemplates(): List<CardTemplate> =
        (accountIcons() + incomeIcons() + expenseIcons())
            .distinctBy { it.icon }

    /**
     * Eleven bank entries, each passing a hex string, a number and true after the icon and name.
     * The numbers are 1 through 11 with none repeated. The list is alphabetical by first argument,
     * ignoring case, not by those numbers, so any ordering callers see comes from accountIcons.
     * Hex strings repeat (the first and fourth entries share one), so that value cannot serve as a
     * key.
     */
    private fun bankTemplates(): List<CardTemplate> =
        listOf(
            CardTemplate(
                "alfa",
                stringProvider.getString(StringResources.name_alfa_bank),
                "#E73049",
                4,
                true,
            ),
            CardTemplate(
                "Citibank",
                stringProvider.getString(StringResources.name_citibank),
                "#1F4581",
                7,
                true,
            ),
            CardTemplate(
                "Gazprombank",
                stringProvider.getString(StringResources.name_gazprombank),
                "#1F4581",
                10,
                true,
            ),
            CardTemplate(
                "HomeCreditBank",
                stringProvider.getString(StringResources.name_home_credit_bank),
                "#E73049",
                1,
                true,
            ),
            CardTemplate(
                "Openbank",
                stringProvider.getString(StringResources.name_otkrytie),
                "#4EA1D9",
                9,
                true,
            ),
            CardTemplate(
                "Raifaisenbank",
                stringProvider.getString(StringResources.name_raiffeisenbank),
                "#FFAB00",
                6,
                true,
            ),
            CardTemplate(
                "Rocketbank",
                stringProvider.getString(StringResources.name_rocketbank),
                "#FF5F00",
                8,
                true,
            ),
            CardTemplate(
                "Sberbank",
                stringProvider.getString(StringResources.name_sberbank),
                "#1CAD66",
                2,
                true,
            ),
            CardTemplate(
                "Tinkoff",
                stringProvider.getString(StringResources.name_tinkoff_bank),
                "#FFAB00",
                3,
                true,
            ),
            CardTemplate(
                "Uralsib",
                stringProvider.getString(StringResources.name_uralsib),
                "#2D2F30",
                11,
                true,
            ),
            CardTemplate(
                "Vtb",
                stringProvider.getString(StringResources.name_vtb),
                "#1576EF",
                5,
                true,
            ),
        )

    /**
     * Twenty asset entries in three shapes. Six pass an empty string or, for "Cash", a hex string,
     * then a number and true. Seven pass only a named order. Seven pass just icon and name,
     * leaving the rest to CardTemplate's defaults. The numbers given here, positional or named,
     * cover 12 through 24 once each, continuing after the bank numbers. Icons repeat under
     * different names ("Debt" for debt, lent and liability), so anything that deduplicates by icon
     * keeps only the first.
     */
    private fun assetTemplates(): List<CardTemplate> =
        listOf(
            CardTemplate(
                "Cash",
                stringProvider.getString(StringResources.name_cash),
                "#CFAC50",
                12,
                true,
            ),
            CardTemplate(
                "Bank",
                stringProvider.getString(StringResources.name_bankaccount),
                "",
                13,
                true,
            ),
            CardTemplate(
                "Card",
                stringProvider.getString(StringResources.name_card),
                "",
                15,
                true,
            ),
            CardTemplate(
                "Credit",
                stringProvider.getString(StringResources.name_credit),
                order = 17,
            ),
            CardTemplate(
                "Debt",
                stringProvider.getString(StringResources.name_debt),
                "",
                14,
                true,
            ),
            CardTemplate(
                "Debt",
                stringProvider.getString(StringResources.name_lent),
            ),
            CardTemplate(
                "Bank",
                stringProvider.getString(StringResources.name_checks),
            ),
            CardTemplate(
                "Debt",
                stringProvider.getString(StringResources.name_liability),
            ),
            CardTemplate(
                "Savings",
                stringProvider.getString(StringResources.name_savings),
                "",
                16,
                true,
            ),
            CardTemplate(
                "Savings",
                stringProvider.getString(StringResources.name_asset),
            ),
            CardTemplate(
                "Cash",
                stringProvider.getString(StringResources.name_wallet),
            ),
            CardTemplate(
                "Emoney",
                stringProvider.getString(StringResources.name_bitcoin),
                "",
                23,
                true,
            ),
            CardTemplate(
                "Emoney",
                stringProvider.getString(StringResources.name_paypal),
            ),
            CardTemplate(
                "Emoney",
                stringProvider.getString(StringResources.name_emoney),
            ),
            CardTemplate(
                "Car",
                stringProvider.getString(StringResources.name_car),
                order = 18,
            ),
            CardTemplate(
                "House",
                stringProvider.getString(StringResources.name_house),
                order = 19,
            ),
            CardTemplate(
                "Euro",
                stringProvider.getString(StringResources.name_euro),
                order = 20,
            ),
            CardTemplate(
                "Dollar",
                stringProvider.getString(StringResources.name_dollar),
                order = 21,
            ),
            CardTemplate(
                "Roubli",
                stringProvider.getString(StringResources.name_roubles),
                order = 22,
            ),
            CardTemplate(
                "Investments",
                stringProvider.getString(StringResources.name_investments),
                order = 24,
            ),
        )

    /**
     * Income icons come before expense icons, so on a shared key the income entry survives.
     * "Property" and "Investments" occur in both catalogs, and the expense versions (named from
     * name_officesupplies and name_taxes) are dropped. In their place stay income's name_property
     * and name_investments entries. Each half keeps its own name order, but the result is not
     * sorted as a whole. Unlike allTemplates, no account entries take part.
     */
    fun incomeAndExpenseTemplates(): List<CardTemplate> =
        (incomeIcons() + expenseIcons())
            .distinctBy { it.icon }

    /**
     * Returns the full expense catalog as is. Many entries share an icon under different names
     * (eight "Wardrobe" names, nine "Insurance" names), so code needing one entry per icon goes
     * through expenseIcons or the combiners. Position within a group matters because distinctBy
     * keeps the first: "Groceries" survives as name_groceries and "Wardrobe" as name_clothes.
     * Entries built with an empty name, "Poison" and the trailing block from "Bank" to "Tag", keep
     * that empty name after deduplication, except "Hitech", whose earlier named entry wins.
     */
    fun expenseTemplates(): List<CardTemplate> =
        listOf(
            CardTemplate(
                "Groceries",
                stringProvider.getString(StringResources.name_groceries),
            ),
            CardTemplate(
                "Groceries",
                stringProvider.getString(StringResources.name_food),
            ),
            CardTemplate(
                "Groceries",
                stringProvider.getString(StringResources.name_supermarket),
            ),
            CardTemplate(
                "Wardrobe",
                stringProvider.getString(StringResources.name_clothes),
            ),
            CardTemplate(
                "Wardrobe",
                stringProvider.getString(StringResources.name_wardrobe),
            ),
            CardTemplate(
                "Wardrobe",
                stringProvider.getString(StringResources.name_shoes),
            ),
            CardTemplate(
                "Wardrobe",
                stringProvider.getString(StringResources.name_underwear),
            ),
            CardTemplate(
                "Wardrobe",
                stringProvider.getString(StringResources.name_bags),
            ),
            CardTemplate(
                "Wardrobe",
                stringProvider.getString(StringResources.name_accessories),
            ),
            CardTemplate(
                "Wardrobe",
                stringProvider.getString(StringResources.name_hats),
            ),
            CardTemplate(
                "Wardrobe",
                stringProvider.getString(StringResources.name_shopping),
            ),
            CardTemplate(
                "Eating",
                stringProvider.getString(StringResources.name_eatingout),
            ),
            CardTemplate(
                "Eating",
                stringProvider.getString(StringResources.name_dining),
            ),
            CardTemplate(
                "Eating",
                stringProvider.getString(StringResources.name_restaurants),
            ),
            CardTemplate(
                "Eating",
                stringProvider.getString(StringResources.name_cafes),
            ),
            CardTemplate(
                "Eating",
                stringProvider.getString(StringResources.name_fastfood),
            ),
            CardTemplate(
                "Eating",
                stringProvider.getString(StringResources.name_coffeshops),
            ),
            CardTemplate(
                "House",
                stringProvider.getString(StringResources.name_rent),
            ),
            CardTemplate(
                "House",
                stringProvider.getString(StringResources.name_flat),
            ),
            CardTemplate(
                "House",
                stringProvider.getString(StringResources.name_apartment),
            ),
            CardTemplate(
                "House",
                stringProvider.getString(StringResources.name_house),
            ),
            CardTemplate(
                "House",
                stringProvider.getString(StringResources.name_utilities),
            ),
            CardTemplate(
                "House",
                stringProvider.getString(StringResources.name_repair),
            ),
            CardTemplate(
                "House",
                stringProvider.getString(StringResources.name_home),
            ),
            CardTemplate(
                "Household",
                stringProvider.getString(StringResources.name_household),
            ),
            CardTemplate(
                "Household",
                stringProvider.getString(StringResources.name_decor),
            ),
            CardTemplate(
                "Household",
                stringProvider.getString(StringResources.name_furniture),
            ),
            CardTemplate(
                "Household",
                stringProvider.getString(StringResources.name_textile),
            ),
            CardTemplate(
                "Household",
                stringProvider.getString(StringResources.name_kitchenware),
            ),
            CardTemplate(
                "Household",
                stringProvider.getString(StringResources.name_detergents),
            ),
            CardTemplate(
                "Household",
                stringProvider.getString(StringResources.name_drycleaning),
            ),
            CardTemplate(
                "Transport",
                stringProvider.getString(StringResources.name_transport),
            ),
            CardTemplate(
                "Transport",
                stringProvider.getString(StringResources.name_publictranspor),
            ),
            CardTemplate(
                "Transport",
                stringProvider.getString(StringResources.name_taxi),
            ),
            CardTemplate(
                "Transport",
                stringProvider.getString(StringResources.name_bus),
            ),
            CardTemplate(
                "Transport",
                stringProvider.getString(StringResources.name_tube),
            ),
            CardTemplate(
                "Transport",
                stringProvider.getString(StringResources.name_subway),
            ),
            CardTemplate(
                "Transport",
                stringProvider.getString(StringResources.name_tickets),
            ),
            CardTemplate(
                "Transport",
                stringProvider.getString(StringResources.name_delivery),
            ),
            CardTemplate(
                "Entertainment",
                stringProvider.getString(StringResources.name_entertainment),
            ),
            CardTemplate(
                "Entertainment",
                stringProvider.getString(StringResources.name_concerts),
            ),
            CardTemplate(
                "Entertainment",
                stringProvider.getString(StringResources.name_movies),
            ),
            CardTemplate(
                "Entertainment",
                stringProvider.getString(StringResources.name_theater),
            ),
            CardTemplate(
                "Entertainment",
                stringProvider.getString(StringResources.name_cabletv),
            ),
            CardTemplate(
                "Entertainment",
                stringProvider.getString(StringResources.name_goingout),
            ),
            CardTemplate(
                "Entertainment",
                stringProvider.getString(StringResources.name_events),
            ),
            CardTemplate(
                "Gifts",
                stringProvider.getString(StringResources.name_gifts),
            ),
            CardTemplate(
                "Gifts",
                stringProvider.getString(StringResources.name_presents),
            ),
            CardTemplate(
                "Gifts",
                stringProvider.getString(StringResources.name_flowers),
            ),
            CardTemplate(
                "Bars",
                stringProvider.getString(StringResources.name_bars),
            ),
            CardTemplate(
                "Bars",
                stringProvider.getString(StringResources.name_alcohol),
            ),
            CardTemplate(
                "Bars",
                stringProvider.getString(StringResources.name_drinks),
            ),
            CardTemplate(
                "Bars",
                stringProvider.getString(StringResources.name_clubs),
            ),
            CardTemplate(
                "Beauty",
                stringProvider.getString(StringResources.name_beauty),
            ),
            CardTemplate(
                "Beauty",
                stringProvider.getString(StringResources.name_hygiene),
            ),
            CardTemplate(
                "Beauty",
                stringProvider.getString(StringResources.name_cosmetics),
            ),
            CardTemplate(
                "Beauty",
                stringProvider.getString(StringResources.name_salons),
            ),
            CardTemplate(
                "Beauty",
                stringProvider.getString(StringResources.name_haircut),
            ),
            CardTemplate(
                "Medical",
                stringProvider.getString(StringResources.name_health),
            ),
            CardTemplate(
                "Medical",
                stringProvider.getString(StringResources.name_medical),
            ),
            CardTemplate(
                "Medical",
                stringProvider.getString(StringResources.name_care),
            ),
            CardTemplate(
                "Medical",
                stringProvider.getString(StringResources.name_hospital),
            ),
            CardTemplate(
                "Medical",
                stringProvider.getString(StringResources.name_drugstore),
            ),
            CardTemplate(
                "Medical",
                stringProvider.getString(StringResources.name_medicine),
            ),
            CardTemplate(
                "Medical",
                stringProvider.getString(StringResources.name_dantist),
            ),
            CardTemplate(
                "Car",
                stringProvider.getString(StringResources.name_car),
            ),
            CardTemplate(
                "Car",
                stringProvider.getString(StringResources.name_automotive),
            ),
            CardTemplate(
                "Car",
                stringProvider.getString(StringResources.name_autoservice),
            ),
            CardTemplate(
                "Car",
                stringProvider.getString(StringResources.name_carwash),
            ),
            CardTemplate(
                "Car",
                stringProvider.getString(StringResources.name_gas),
            ),
            CardTemplate(
                "Car",
                stringProvider.getString(StringResources.name_petrol),
            ),
            CardTemplate(
                "Car",
                stringProvider.getString(StringResources.name_parking),
            ),
            CardTemplate(
                "Books",
                stringProvider.getString(StringResources.name_books),
            ),
            CardTemplate(
                "Books",
                stringProvider.getString(StringResources.name_press),
            ),
            CardTemplate(
                "Books",
                stringProvider.getString(StringResources.name_subscriptions),
            ),
            CardTemplate(
                "Books",
                stringProvider.getString(StringResources.name_magazines),
            ),
            CardTemplate(
                "Internet",
                stringProvider.getString(StringResources.name_internet),
            ),
            CardTemplate(
                "Internet",
                stringProvider.getString(StringResources.name_communications),
            ),
            CardTemplate(
                "Internet",
                stringProvider.getString(StringResources.name_mobile),
            ),
            CardTemplate(
                "Internet",
                stringProvider.getString(StringResources.name_cellphone),
            ),
            CardTemplate(
                "Internet",
                stringProvider.getString(StringResources.name_phone),
            ),
            CardTemplate(
                "Internet",
                stringProvider.getString(StringResources.name_itunes),
            ),
            CardTemplate(
                "Internet",
                stringProvider.getString(StringResources.name_hosting),
            ),
            CardTemplate(
                "Internet",
                stringProvider.getString(StringResources.name_webservices),
            ),
            CardTemplate(
                "Hitech",
                stringProvider.getString(StringResources.name_electronics),
            ),
            CardTemplate(
                "Hitech",
                stringProvider.getString(StringResources.name_hitech),
            ),
            CardTemplate(
                "Hitech",
                stringProvider.getString(StringResources.name_software),
            ),
            CardTemplate(
                "Hitech",
                stringProvider.getString(StringResources.name_photo),
            ),
            CardTemplate(
                "Hitech",
                stringProvider.getString(StringResources.name_pc),
            ),
            CardTemplate(
                "Hitech",
                stringProvider.getString(StringResources.name_notebook),
            ),
            CardTemplate(
                "Hitech",
                stringProvider.getString(StringResources.name_computer),
            ),
            CardTemplate(
                "Travelling",
                stringProvider.getString(StringResources.name_travel),
            ),
            CardTemplate(
                "Travelling",
                stringProvider.getString(StringResources.name_vacations),
            ),
            CardTemplate(
                "Travelling",
                stringProvider.getString(StringResources.name_hotels),
            ),
            CardTemplate(
                "Travelling",
                stringProvider.getString(StringResources.name_tours),
            ),
            CardTemplate(
                "Travelling",
                stringProvider.getString(StringResources.name_airplane),
            ),
            CardTemplate(
                "Pets",
                stringProvider.getString(StringResources.name_pets),
            ),
            CardTemplate(
                "Pets",
                stringProvider.getString(StringResources.name_petfood),
            ),
            CardTemplate(
                "Pets",
                stringProvider.getString(StringResources.name_petcare),
            ),
            CardTemplate(
                "Kids",
                stringProvider.getString(StringResources.name_kids),
            ),
            CardTemplate(
                "Kids",
                stringProvider.getString(StringResources.name_toys),
            ),
            CardTemplate(
                "Kids",
                stringProvider.getString(StringResources.name_school),
            ),
            CardTemplate(
                "Kids",
                stringProvider.getString(StringResources.name_alimony),
            ),
            CardTemplate(
                "Hobbies",
                stringProvider.getString(StringResources.name_hobbies),
            ),
            CardTemplate(
                "Hobbies",
                stringProvider.getString(StringResources.name_personal),
            ),
            CardTemplate(
                "Insurance",
                stringProvider.getString(StringResources.name_insurance),
            ),
            CardTemplate(
                "Insurance",
                stringProvider.getString(StringResources.name_college),
            ),
            CardTemplate(
                "Insurance",
                stringProvider.getString(StringResources.name_charity),
            ),
            CardTemplate(
                "Insurance",
                stringProvider.getString(StringResources.name_education),
            ),
            CardTemplate(
                "Insurance",
                stringProvider.getString(StringResources.name_mortgage),
            ),
            CardTemplate(
                "Insurance",
                stringProvider.getString(StringResources.name_wedding),
            ),
            CardTemplate(
                "Insurance",
                stringProvider.getString(StringResources.name_lawyers),
            ),
            CardTemplate(
                "Insurance",
                stringProvider.getString(StringResources.name_professionalse),
            ),
            CardTemplate(
                "Insurance",
                stringProvider.getString(StringResources.name_licenses),
            ),
            CardTemplate(
                "Credit",
                stringProvider.getString(StringResources.name_credit),
            ),
            CardTemplate(
                "Credit",
                stringProvider.getString(StringResources.name_transactionfee),
            ),
            CardTemplate(
                "Credit",
                stringProvider.getString(StringResources.name_bankfee),
            ),
            CardTemplate(
                "Sport",
                stringProvider.getString(StringResources.name_sport),
            ),
            CardTemplate(
                "Sport",
                stringProvider.getString(StringResources.name_games),
            ),
            CardTemplate(
                "Sport",
                stringProvider.getString(StringResources.name_fitness),
            ),
            CardTemplate(
                "Miscellaneous",
                stringProvider.getString(StringResources.name_fun),
            ),
            CardTemplate(
                "Miscellaneous",
                stringProvider.getString(StringResources.name_misc),
            ),
            CardTemplate(
                "Miscellaneous",
                stringProvider.getString(StringResources.name_service),
            ),
            CardTemplate(
                "Investments",
                stringProvider.getString(StringResources.name_taxes),
            ),
            CardTemplate(
                "Property",
                stringProvider.getString(StringResources.name_officesupplies),
            ),

            CardTemplate(
                "BarChart",
                stringProvider.getString(StringResources.name_business),
            ),
            CardTemplate(
                "BarChart",
                stringProvider.getString(StringResources.name_barchart),
            ),
            CardTemplate(
                "BandAid",
                stringProvider.getString(StringResources.name_bandaid),
            ),
            CardTemplate(
                "IPod",
                stringProvider.getString(StringResources.name_ipod),
            ),
            CardTemplate(
                "IPhone",
                stringProvider.getString(StringResources.name_iphone),
            ),
            CardTemplate(
                "Coffee",
                stringProvider.getString(StringResources.name_coffee),
            ),
            CardTemplate(
                "Airplane",
                stringProvider.getString(StringResources.name_airplane),
            ),
            CardTemplate(
                "PictureFrame",
                stringProvider.getString(StringResources.name_pictureframe),
            ),
            CardTemplate(
                "Fuel",
                stringProvider.getString(StringResources.name_fuel),
            ),
            CardTemplate(
                "ForkAndKnife",
                stringProvider.getString(StringResources.name_forkandknife),
            ),
            CardTemplate(
                "TShirt",
                stringProvider.getString(StringResources.name_tshirt),
            ),
            CardTemplate(
                "Display",
                stringProvider.getString(StringResources.name_display),
            ),
            CardTemplate(
                "TV",
                stringProvider.getString(StringResources.name_tv),
            ),
            CardTemplate(
                "Phone",
                stringProvider.getString(StringResources.name_phone),
            ),
            CardTemplate(
                "ShoppingCart",
                stringProvider.getString(StringResources.name_shoppingcart),
            ),
            CardTemplate(
                "Camera",
                stringProvider.getString(StringResources.name_camera),
            ),
            CardTemplate(
                "WineGlass",
                stringProvider.getString(StringResources.name_wineglass),
            ),
            CardTemplate(
                "BeerGlass",
                stringProvider.getString(StringResources.name_beerglass),
            ),
            CardTemplate(
                "Dumbells",
                stringProvider.getString(StringResources.name_dumbells),
            ),

            CardTemplate(
                "Book",
                stringProvider.getString(StringResources.name_book),
            ),
            CardTemplate(
                "Dice",
                stringProvider.getString(StringResources.name_dice),
            ),
            CardTemplate(
                "GradHat",
                stringProvider.getString(StringResources.name_gradhat),
            ),
            CardTemplate(
                "Guitar",
                stringProvider.getString(StringResources.name_guitar),
            ),
            CardTemplate(
                "Controller",
                stringProvider.getString(StringResources.name_controller),
            ),
            CardTemplate(
                "Wrench",
                stringProvider.getString(StringResources.name_wrench),
            ),
            CardTemplate(
                "Newspaper",
                stringProvider.getString(StringResources.name_newspaper),
            ),
            CardTemplate(
                "City",
                stringProvider.getString(StringResources.name_city),
            ),
            CardTemplate(
                "Hammer",
                stringProvider.getString(StringResources.name_hammer),
            ),
            CardTemplate(
                "PaintRoller",
                stringProvider.getString(StringResources.name_paintroller),
            ),
            CardTemplate(
                "Note",
                stringProvider.getString(StringResources.name_note),
            ),
            CardTemplate(
                "Spiderweb",
                stringProvider.getString(StringResources.name_spiderweb),
            ),
            CardTemplate(
                "RecordPlayer",
                stringProvider.getString(StringResources.name_recordplayer),
            ),
            CardTemplate(
                "Flower",
                stringProvider.getString(StringResources.name_flower),
            ),
            CardTemplate(
                "Plant",
                stringProvider.getString(StringResources.name_plant),
            ),
            CardTemplate(
                "ShoppingBag",
                stringProvider.getString(StringResources.name_shoppingbag),
            ),
            CardTemplate(
                "Ramen",
                stringProvider.getString(StringResources.name_ramen),
            ),
            CardTemplate(
                "Globe",
                stringProvider.getString(StringResources.name_globe),
            ),
            CardTemplate(
                "PieChart",
                stringProvider.getString(StringResources.name_piechart),
            ),
            CardTemplate(
                "DramaMasks",
                stringProvider.getString(StringResources.name_dramamasks),
            ),
            CardTemplate(
                "Grapes",
                stringProvider.getString(StringResources.name_grapes),
            ),
            CardTemplate("Poison", ""),
            CardTemplate(
                "Cards",
                stringProvider.getString(StringResources.name_cards),
            ),
            CardTemplate(
                "At",
                stringProvider.getString(StringResources.name_at),
            ),
            CardTemplate(
                "Bicycle",
                stringProvider.getString(StringResources.name_bicycle),
            ),
            CardTemplate(
                "Woman",
                stringProvider.getString(StringResources.name_woman),
            ),
            CardTemplate(
                "Man",
                stringProvider.getString(StringResources.name_man),
            ),
            CardTemplate(
                "Reminder",
                stringProvider.getString(StringResources.name_reminder),
            ),
            CardTemplate("Bank", ""),
            CardTemplate("Card", ""),
            CardTemplate("Cash", ""),
            CardTemplate("Debt", ""),
            CardTemplate("Dollar", ""),
            CardTemplate("Emoney", ""),
            CardTemplate("Euro", ""),
            CardTemplate("Hitech", ""),
            CardTemplate("Roubli", ""),
            CardTemplate("Savings", ""),
            CardTemplate("Tag", ""),
        )

    /**
     * Deduplicates by icon before sorting, so the kept name is the first one listed for each key,
     * not the lowest-sorting one. "House" keeps name_rent, not name_house. The survivors are then
     * ordered by resolved name. Because sortedWith is stable, the 11 entries whose name is empty
     * keep their list order among themselves: "Poison" first, then "Bank", "Card" and on to "Tag".
     * The sequence steps run lazily, and toList materialises the result once.
     */
    private fun expenseIcons(): List<CardTemplate> =
        expenseTemplates()
            .asSequence()
            .distinctBy { it.icon }
            .sortedWith(ExpenseNameComparator())
            .toList()

    /**
     * Income catalog of 36 entries over five icon keys: Salary (4), Bonus (2), Property (8),
     * Business (11) and Investments (11). Some name resources also appear among expense entries
     * (name_rent, name_flat, name_apartment, name_house), so the same resolved text can show under
     * an income icon and an expense icon. Only icons, not names, are deduplicated when the two
     * catalogs are combined.
     */
    fun incomeTemplates(): List<CardTemplate> =
        listOf(
            CardTemplate(
                "Salary",
                stringProvider.getString(StringResources.name_salary),
            ),
            CardTemplate(
                "Salary",
                stringProvider.getString(StringResources.name_income),
            ),
            CardTemplate(
                "Salary",
                stringProvider.getString(StringResources.name_pay),
            ),
            CardTemplate(
                "Salary",
                stringProvider.getString(StringResources.name_wage),
            ),
            CardTemplate(
                "Bonus",
                stringProvider.getString(StringResources.name_bonus),
            ),
            CardTemplate(
                "Bonus",
                stringProvider.getString(StringResources.name_overpayment),
            ),
            CardTemplate(
                "Property",
                stringProvider.getString(StringResources.name_property),
            ),
            CardTemplate(
                "Property",
                stringProvider.getString(StringResources.name_estate),
            ),
            CardTemplate(
                "Property",
                stringProvider.getString(StringResources.name_realty),
            ),
            CardTemplate(
                "Property",
                stringProvider.getString(StringResources.name_realestate),
            ),
            CardTemplate(
                "Property",
                stringProvider.getString(StringResources.name_apartment),
            ),
            CardTemplate(
                "Property",
                stringProvider.getString(StringResources.name_house),
            ),
            CardTemplate(
                "Property",
                stringProvider.getString(StringResources.name_flat),
            ),
            CardTemplate(
                "Property",
                stringProvider.getString(StringResources.name_rent),
            ),
            CardTemplate(
                "Business",
                stringProvider.getString(StringResources.name_business),
            ),
            CardTemplate(
                "Business",
                stringProvider.getString(StringResources.name_enterprise),
            ),
            CardTemplate(
                "Business",
                stringProvider.getString(StringResources.name_venture),
            ),
            CardTemplate(
                "Business",
                stringProvider.getString(StringResources.name_revenue),
            ),
            CardTemplate(
                "Business",
                stringProvider.getString(StringResources.name_company),
            ),
            CardTemplate(
                "Business",
                stringProvider.getString(StringResources.name_trading),
            ),
            CardTemplate(
                "Business",
                stringProvider.getString(StringResources.name_commodities),
            ),
            CardTemplate(
                "Business",
                stringProvider.getString(StringResources.name_profit),
            ),
            CardTemplate(
                "Business",
                stringProvider.getString(StringResources.name_selling),
            ),
            CardTemplate(
                "Business",
                stringProvider.getString(StringResources.name_consulting),
            ),
            CardTemplate(
                "Business",
                stringProvider.getString(StringResources.name_return),
            ),
            CardTemplate(
                "Investments",
                stringProvider.getString(StringResources.name_investments),
            ),
            CardTemplate(
                "Investments",
                stringProvider.getString(StringResources.name_funds),
            ),
            CardTemplate(
                "Investments",
                stringProvider.getString(StringResources.name_interest),
            ),
            CardTemplate(
                "Investments",
                stringProvider.getString(StringResources.name_bankinterest),
            ),
            CardTemplate(
                "Investments",
                stringProvider.getString(StringResources.name_dividend),
            ),
            CardTemplate(
                "Investments",
                stringProvider.getString(StringResources.name_capital),
            ),
            CardTemplate(
                "Investments",
                stringProvider.getString(StringResources.name_bonds),
            ),
            CardTemplate(
                "Investments",
                stringProvider.getString(StringResources.name_earnings),
            ),
            CardTemplate(
                "Investments",
                stringProvider.getString(StringResources.name_pension),
            ),
            CardTemplate(
                "Investments",
                stringProvider.getString(StringResources.name_retirement),
            ),
            CardTemplate(
                "Investments",
                stringProvider.getString(StringResources.name_stocks),
            ),
        )

    /**
     * Keeps the first entry for each icon, giving five entries in all (name_salary, name_bonus,
     * name_property, name_business and name_investments). It then orders them by resolved name, so
     * their final order depends on the strings the resolver returns rather than on list position.
     * The comparison is String natural order, which is case-sensitive and by character code, not
     * locale collation, so an uppercase initial sorts before any lowercase one.
     */
    private fun incomeIcons(): List<CardTemplate> =
        incomeTemplates()
            .asSequence()
            .distinctBy { it.icon }
            .sortedWith(IncomeNameComparator())
            .toList()

    fun isNotTinkoff(icon: String): Boolean {
        val tinkoff = "tinkoff"
        // Locale.getDefault() is read on every call, so a change of default locale at runtime
        // affects later results.
        return icon.lowercase(Locale.getDefault()) != tinkoff
    }

    /**
     * Creates a new "Bank" template on every call, resolving name_bankaccount each time. It uses
     * the same name resource and number 13 as the first "Bank" entry in assetTemplates. Where that
     * entry passes an empty string, this one passes a hex string, so code comparing the two sees
     * them differ in that argument.
     */
    fun defaultAccountTemplate(): CardTemplate =
        CardTemplate(
            "Bank",
            stringProvider.getString(StringResources.name_bankaccount),
            "#1F4581",
            13,
            true,
        )

    /**
     * Unlike the income and expense helpers, deduplicates by resolved name, not icon. Repeated
     * icons such as the three "Debt" entries survive as separate items, while two entries whose
     * names resolve to the same text collapse to the earlier one. It then sorts by order. Entries
     * built without an explicit order take CardTemplate's default, and the stable sort keeps ties
     * in list order. allTemplates places this list first, so for icons present here, such as
     * "Car", "House" and "Investments", the account entry wins over income and expense ones.
     */
    private fun accountIcons(): List<CardTemplate> =
        accountTemplates()
            .asSequence()
            .distinctBy { it.name }
            .sortedWith(OrderComparator())
            .toList()

    /**
     * Sorts ascending by the order property alone, with no tie-break on name or icon. Ties return
     * 0, and because sortedWith is stable, tied entries stay in the order accountTemplates
     * produced. compareValues places null before any non-null value.
     */
    class OrderComparator : Comparator<CardTemplate> {
        // For example, two asset entries that both rely on the default order keep their relative
        // position from assetTemplates after sorting.
        override fun compare(
            a: CardTemplate,
            b: CardTemplate,
        ): Int = compareValues(a.order, b.order)
    }

    /**
     * Sorts ascending by name using String natural order (UTF-16 code units, case-sensitive), and
     * equal names give 0. It is a nested class, not an inner one, so it needs no provider
     * instance, which lets incomeIcons create it directly.
     */
    class IncomeNameComparator : Comparator<CardTemplate> {
        /**
         * Inside incomeIcons it compares only the five entries left after distinctBy, so ties
         * arise only if the resolver returns the same text for two of them.
         */
        override fun compare(
            a: CardTemplate,
            b: CardTemplate,
        ): Int = compareValues(a.name, b.name)
    }

    /**
     * Follows the same ordering rule as IncomeNameComparator but is a separate class, so changing
     * one leaves the other catalog's sort untouched. Under this order an empty name compares lower
     * than any non-empty one, which puts the empty-named expense entries at the head of
     * expenseIcons.
     */
    class ExpenseNameComparator : Comparator<CardTemplate> {
        /**
         * In expenseIcons this runs after distinctBy. Equal names, such as the eleven empty ones,
         * return 0, and the stable sort then keeps them in catalog order.
         */
        override fun compare(
            a: CardTemplate,
            b: CardTemplate,
        ): Int = compareValues(a.name, b.name)
    }
}
