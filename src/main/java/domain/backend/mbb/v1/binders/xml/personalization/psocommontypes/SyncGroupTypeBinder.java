/*
 * Reads one sync-group element into a SyncGroupType. The children are an expiration timestamp
 * converted by DatatypeHandler.parseDateTime, a reportFailed string, a numeric syncGroupNumber,
 * and a nested syncGroupSettingList bound by SyncGroupSettingListTypeBinder. The parser must sit
 * on the element's start tag. Each child is dispatched through a reused sub-context, unknown
 * children are skipped, and the loop ends at the closing tag. The model is returned and stored on
 * the caller's context, and failures are rethrown as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psocommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SyncGroupTypeBinder implements IModelBinder
{
  public Object parse(BindingContext context) throws BinderException
  {
    XmlBindingContext xmlctx = (XmlBindingContext)context;
    KXmlParser parser = xmlctx.parser;
    try
    {
      // Namespace processing gives getName local names for the comparisons below and makes require
      // namespace-aware.
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      
      // SyncGroupSettingListTypeBinder checks the child's start tag against this sub-context's
      // fixed namespace and current name. A syncGroupSettingList in another namespace is therefore
      // rejected.
      XmlBindingContext subctx = new XmlBindingContext(parser, null,
        "http://www.vw.com/mbb/psoCommonTypes", parser.getName());
      
      // The caller must leave the parser on the start tag named in xmlctx. Any other position
      // raises XmlPullParserException, which is reported as BinderException.
      parser.require(XmlPullParser.START_TAG, xmlctx.namespace,
        xmlctx.name);
      
        SyncGroupType modelInstance = new SyncGroupType();
        boolean continueLoop = true;
        boolean isEmptyElement = parser.isEmptyElementTag();
        int eventType = 0;
        boolean processCharacters = false;
        // The loop stops on the first END_TAG at this level. Because every branch consumes its
        // child through that child's end tag, this END_TAG is the sync group's own. An empty
        // element returns a model with no fields set.
        while (continueLoop)
        {
          eventType = parser.next();
          String s = parser.getText();
          switch (eventType)
          {

            case XmlPullParser.START_TAG :
              
              subctx.name = parser.getName();
              String xsiType = 
                parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
              
              if(xsiType != null)
              {
                int p = xsiType.indexOf(':');
                if(p > -1)
                {
                  xsiType = xsiType.substring(p + 1);
                }
              }
              
              
                // Children may come in any order. For scalar fields, a repeated child overwrites
                // the earlier value.
                if ("expirationTimestamp".equals(parser.getName()))
                {
                  SimpleTypeBinder readerexpirationTimestamp = new SimpleTypeBinder();
                  Object _expirationTimestamp = readerexpirationTimestamp.parse(subctx);

                  modelInstance.setExpirationTimestamp(
                    DatatypeHandler.parseDateTime((java.lang.String) _expirationTimestamp));
                }
                else if ("reportFailed".equals(parser.getName()))
                {
                  SimpleTypeBinder readerreportFailed = new SimpleTypeBinder();
                  Object _reportFailed = readerreportFailed.parse(subctx);

                  // A null reading is stored as the empty string instead of null, so an absent
                  // value reaches the model as "".
                  modelInstance.setReportFailed(
                    ((_reportFailed == null ) ? "" : (java.lang.String) _reportFailed));
                }
                else if ("syncGroupNumber".equals(parser.getName()))
                {
                  SimpleTypeBinder readersyncGroupNumber = new SimpleTypeBinder();
                  Object _syncGroupNumber = readersyncGroupNumber.parse(subctx);

                  // Text such as "3" gives 3L. Non-numeric text or a value beyond the long range
                  // throws NumberFormatException, which ends the parse as BinderException.
                  modelInstance.setSyncGroupNumber(
                    Long.parseLong((java.lang.String) _syncGroupNumber));
                }
                else if ("syncGroupSettingList".equals(parser.getName()))
                {
                  // The nested list element is bound in full by SyncGroupSettingListTypeBinder,
                  // which returns with the parser on the list's end tag. A second list child
                  // replaces the first rather than merging with it.
                  IModelBinder readersyncGroupSettingList = new SyncGroupSettingListTypeBinder();
                  Object _syncGroupSettingList = readersyncGroupSettingList.parse(subctx);

                  modelInstance.setSyncGroupSettingList(
                    (domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingListType) _syncGroupSettingList);
                }
                else
                {
                  // Skipping the unknown child's whole subtree keeps its end tags from ending this
                  // loop early.
                  String name = parser.getName();
                  parser.skipSubTree();
                  Log.d(this.getClass().getName(), "Unknown element: " + name);
                }
              break;
            case XmlPullParser.END_TAG :
              continueLoop = false;
              break;
            case XmlPullParser.TEXT :
              processCharacters = true;
              break;
            default :
              // Nothing to do...
          }
        }
        // Checks that the end tag reached closes the element the caller asked for.
        parser.require(XmlPullParser.END_TAG, xmlctx.namespace,
          xmlctx.name);
        
        // The model is also left on the caller's context for readers that take it from there.
        xmlctx.model = modelInstance;

        return modelInstance;
    }
    catch (NumberFormatException e)
    {
      // A bad syncGroupSettingNumber-style value in syncGroupNumber fails the whole sync group
      // here rather than leaving the field at its default.
      Log.e(this.getClass().getName(),
        "Error while trying to parse string into a number", e);
      throw new BinderException(e.getMessage(), e);
    }
    catch (IOException e)
    {
      Log.e(this.getClass().getName(), "I/O error while binding", e);
      throw new BinderException(e.getMessage(), e);
    }
    catch (XmlPullParserException e)
    {
      Log.e(this.getClass().getName(), "Failed to parse XML input", e);
      throw new BinderException(e.getMessage(), e);
    }
  }
}
