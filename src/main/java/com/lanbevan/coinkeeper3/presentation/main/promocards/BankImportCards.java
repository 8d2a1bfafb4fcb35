/*
 * Builds a fixed set of six bank-import cards, each pairing a BankID type with an icon, the shared
 * connect label, a hard-coded display name, a colour and a final false argument. The cards are
 * created once per BankImportCards instance, and getCards hands them out in a fixed order.
 */
package com.lanbevan.coinkeeper3.presentation.main.promocards;

import app.resources2.ColorRes;
import app.resources2.DrawableResources;
import app.resources2.StringIds;

import com.lanbevan.bankimport.model.BankID;
import com.lanbevan.domain.model.promocards.BankImportCard;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class BankImportCards {
  /**
   * Every card passes common_connect as its label and false as its last argument; only the type,
   * icon, name and colour differ, and some colours repeat.
   */
  private final BankImportCard sberbank = new BankImportCard(
      BankID.SBERBANK.getType(),
      DrawableResources.ic_sber_icon,
      StringIds.common_connect,
      "Сбербанк",
      ColorRes.green,
      false);
  private final BankImportCard tinkoff = new BankImportCard(
      BankID.TINKOFF.getType(),
      DrawableResources.ic_tinkoff_icon,
      StringIds.common_connect,
      "Тинькофф",
      ColorRes.yellow,
      false);
  private final BankImportCard alfabank = new BankImportCard(BankID.ALFABANK.getType(),
      DrawableResources.ic_alfabank_icon,
      StringIds.common_connect,
      "Альфа-банк",
      ColorRes.red,
      false);
  private final BankImportCard vtb = new BankImportCard(BankID.VTB.getType(),
      DrawableResources.ic_vtb_icon,
      StringIds.common_connect,
      "Втб",
      ColorRes.blue500,
      false);
  private final BankImportCard gazprom = new BankImportCard(BankID.GAZPROM.getType(),
      DrawableResources.ic_gazprom_icon,
      StringIds.common_connect,
      "Газпромбанк",
      ColorRes.blue500,
      false);
  private final BankImportCard raiffeisen = new BankImportCard(BankID.RAIFFEISEN.getType(),
      DrawableResources.ic_raiff_icon,
      StringIds.common_connect,
      "Райффайзен",
      ColorRes.yellow,
      false);

  /**
   * Each call wraps a new array holding the same six card objects, in field declaration order.
   */
  public final List<BankImportCard> getCards() {
    return CollectionsKt.listOf(new BankImportCard[]{sberbank, tinkoff, alfabank, vtb, gazprom, raiffeisen});
  }
}
