/*
 * Reads one settings-data element into a SyncGroupSettingsDataType. Its children are a timestamp
 * converted by DatatypeHandler.parseDateTime, three numbers converted with Long.parseLong, and a
 * nested settingDataList bound by SettingDataListTypeBinder. SyncGroupSettingsDataListTypeBinder
 * drives it with a context positioned on each item's start tag, and it returns with the parser on
 * that item's end tag. Unknown children are skipped, the model is returned and stored on the
 * context, and failures become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psocommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataType;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SyncGroupSettingsDataTypeBinder implements IModelBinder
{
  public Object parse(BindingContext context) throws BinderException
  {
    XmlBindingContext xmlctx = (XmlBindingContext)context;
    KXmlParser parser = xmlctx.parser;
    try
    {
      // Namespace processing lets the child names be compared as local names and lets require
      // check namespace URIs.
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      
      // One sub-context serves all five child kinds. Its namespace is fixed and its name is reset
      // on every start tag before a child binder reads it.
      XmlBindingContext subctx = new XmlBindingContext(parser, null,
        "http://www.vw.com/mbb/psoCommonTypes", parser.getName());
      
      // Precondition: the parser is on this element's start tag with the namespace and name given
      // in xmlctx. If not, an XmlPullParserException is raised and wrapped.
      parser.require(XmlPullParser.START_TAG, xmlctx.namespace,
        xmlctx.name);
      
        SyncGroupSettingsDataType modelInstance = new SyncGroupSettingsDataType();
        boolean continueLoop = true;
        boolean isEmptyElement = parser.isEmptyElementTag();
        int eventType = 0;
        boolean processCharacters = false;
        // The first END_TAG at this level ends the element. This is correct only because every
        // branch, including the nested settingDataList binder and skipSubTree, consumes its child
        // through the child's end tag. An empty element returns a model with nothing set.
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
              
              
                // Children are recognised by local name in any order. A repeated child replaces
                // the earlier value.
                if ("clientTimestamp".equals(parser.getName()))
                {
                  SimpleTypeBinder readerClientTimestamp = new SimpleTypeBinder();
                  Object _clientTimestamp = readerClientTimestamp.parse(subctx);

                  // The timestamp text is passed unchanged to DatatypeHandler.parseDateTime, and
                  // whatever it returns is stored.
                  modelInstance.setClientTimestamp(
                    DatatypeHandler.parseDateTime((java.lang.String) _clientTimestamp));
                }
                else if ("processCode".equals(parser.getName()))
                {
                  SimpleTypeBinder readerProcessCode = new SimpleTypeBinder();
                  Object _processCode = readerProcessCode.parse(subctx);

                  // Long.parseLong accepts an optional sign and decimal digits, so "+5" gives 5L.
                  // "abc" throws NumberFormatException, which the catch below turns into
                  // BinderException.
                  modelInstance.setProcessCode(
                    Long.parseLong((java.lang.String) _processCode));
                }
                else if ("revisionNumber".equals(parser.getName()))
                {
                  SimpleTypeBinder readerRevisionNumber = new SimpleTypeBinder();
                  Object _revisionNumber = readerRevisionNumber.parse(subctx);

                  modelInstance.setRevisionNumber(
                    Long.parseLong((java.lang.String) _revisionNumber));
                }
                else if ("settingDataList".equals(parser.getName()))
                {
                  // The nested list is bound by its own binder through the same sub-context. Its
                  // result is cast to SettingDataListType, and a second settingDataList child
                  // replaces the first.
                  IModelBinder readersettingDataList = new SettingDataListTypeBinder();
                  Object _settingDataList = readersettingDataList.parse(subctx);

                  modelInstance.setSettingDataList(
                    (domain.backend.mbb.v1.models.personalization.psocommontypes.SettingDataListType) _settingDataList);
                }
                else if ("syncGroupNumber".equals(parser.getName()))
                {
                  SimpleTypeBinder readerSyncGroupNumber = new SimpleTypeBinder();
                  Object _syncGroupNumber = readerSyncGroupNumber.parse(subctx);

                  modelInstance.setSyncGroupNumber(
                    Long.parseLong((java.lang.String) _syncGroupNumber));
                }
                else
                {
                  // The unknown element is skipped with its entire subtree so that its end tags
                  // cannot end the loop.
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
        // Confirms that the loop ended on this element's own closing tag, leaving the parser there
        // for the list binder to move past.
        parser.require(XmlPullParser.END_TAG, xmlctx.namespace,
          xmlctx.name);
        
        // The model is written back to the caller's context and also returned.
        xmlctx.model = modelInstance;

        return modelInstance;
    }
    catch (NumberFormatException e)
    {
      // Any numeric child with bad text aborts the whole element; no partial model is returned.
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
