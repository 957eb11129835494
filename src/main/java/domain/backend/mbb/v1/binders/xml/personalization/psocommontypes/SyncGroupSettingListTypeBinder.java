/*
 * Reads a list element into a SyncGroupSettingListType by collecting every syncGroupSetting child,
 * each parsed by SyncGroupSettingTypeBinder, into the model's list in document order. The caller's
 * context must sit on the list's start tag. Children are dispatched through a reused sub-context,
 * unknown ones are skipped, and the loop ends at the list's closing tag. The finished model is
 * returned and also stored on the caller's context, and failures surface as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psocommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SyncGroupSettingListTypeBinder implements IModelBinder
{
  public Object parse(BindingContext context) throws BinderException
  {
    XmlBindingContext xmlctx = (XmlBindingContext)context;
    KXmlParser parser = xmlctx.parser;
    try
    {
      // With namespace processing on, getName yields the local name "syncGroupSetting" rather than
      // a prefixed one, so the comparison below can match.
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      
      // SyncGroupSettingTypeBinder requires the child's start tag to match this sub-context's
      // namespace and its freshly set name. A syncGroupSetting child in a different namespace
      // therefore fails with BinderException.
      XmlBindingContext subctx = new XmlBindingContext(parser, null,
        "http://www.vw.com/mbb/psoCommonTypes", parser.getName());
      
      parser.require(XmlPullParser.START_TAG, xmlctx.namespace,
        xmlctx.name);
      
        SyncGroupSettingListType  modelInstance = new SyncGroupSettingListType();
        boolean continueLoop = true;
        boolean isEmptyElement = parser.isEmptyElementTag();
        int eventType = 0;
        boolean processCharacters = false;
        // The loop stops on the first END_TAG at this level. The nested binder leaves the parser
        // on each item's end tag, and skipSubTree consumes unknown children, so that END_TAG is
        // the list's own. An empty list element stops immediately.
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
              
              
                if ("syncGroupSetting".equals(parser.getName()))
                {
                  IModelBinder readersyncGroupSetting = new SyncGroupSettingTypeBinder();
                  Object _syncGroupSetting = readersyncGroupSetting.parse(subctx);
                  // A new list is created only when a matching child arrives while the model's
                  // list is still null, so a list with no matching children leaves the model's
                  // list as it was. For example, three syncGroupSetting children give three
                  // entries in the order they appear.
                  if (modelInstance.getSyncGroupSetting() == null)
                  {
                    modelInstance.setSyncGroupSetting(
                      new java.util.ArrayList());
                  }
                  modelInstance.getSyncGroupSetting()
                    .add((domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingType) _syncGroupSetting);
                }
                else
                {
                  // The unknown child is skipped together with its whole subtree, so its end tag
                  // never reaches the loop's END_TAG check.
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
        // Confirms that the END_TAG which ended the loop belongs to the list element the caller
        // asked for.
        parser.require(XmlPullParser.END_TAG, xmlctx.namespace,
          xmlctx.name);
        
        // The model is placed on the caller's context as well as returned.
        xmlctx.model = modelInstance;

        return modelInstance;
    }
    catch (NumberFormatException e)
    {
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
