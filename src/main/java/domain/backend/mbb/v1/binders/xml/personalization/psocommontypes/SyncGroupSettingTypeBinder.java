/*
 * Reads one setting element into a SyncGroupSettingType with two numeric fields, dataDescription
 * and settingId, each read by a SimpleTypeBinder and converted with Long.parseLong.
 * SyncGroupSettingListTypeBinder calls it with a context positioned on each syncGroupSetting start
 * tag. It consumes the element through its end tag, so the list binder's loop keeps its place.
 * Unknown children are skipped, the model is returned and stored on the context, and failures
 * become BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psocommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SyncGroupSettingTypeBinder implements IModelBinder
{
  public Object parse(BindingContext context) throws BinderException
  {
    XmlBindingContext xmlctx = (XmlBindingContext)context;
    KXmlParser parser = xmlctx.parser;
    try
    {
      // Namespace processing lets the name checks below compare local names and lets require match
      // the namespace URI.
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      
      // The child context carries a fixed namespace and, after each start tag, the current child's
      // local name for the SimpleTypeBinder to read.
      XmlBindingContext subctx = new XmlBindingContext(parser, null,
        "http://www.vw.com/mbb/psoCommonTypes", parser.getName());
      
      // The caller must leave the parser on this element's start tag, with the namespace and name
      // it placed in the context. Otherwise XmlPullParserException is raised and wrapped.
      parser.require(XmlPullParser.START_TAG, xmlctx.namespace,
        xmlctx.name);
      
        SyncGroupSettingType modelInstance = new SyncGroupSettingType();
        boolean continueLoop = true;
        boolean isEmptyElement = parser.isEmptyElementTag();
        int eventType = 0;
        boolean processCharacters = false;
        // The loop ends on the first END_TAG it sees, which is this element's closing tag because
        // every child branch consumes its child completely. An empty element yields a model with
        // neither field set.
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
              
              
                // Children may appear in any order. If one repeats, the later value overwrites the
                // earlier one.
                if ("dataDescription".equals(parser.getName()))
                {
                  SimpleTypeBinder readerdataDescription = new SimpleTypeBinder();
                  Object _dataDescription = readerdataDescription.parse(subctx);

                  // Text that is not a decimal long throws NumberFormatException and is rethrown
                  // as BinderException. Examples are "1.5", or "9223372036854775808", which is one
                  // beyond Long.MAX_VALUE.
                  modelInstance.setDataDescription(
                    Long.parseLong((java.lang.String) _dataDescription));
                }
                else if ("settingId".equals(parser.getName()))
                {
                  SimpleTypeBinder readersettingId = new SimpleTypeBinder();
                  Object _settingId = readersettingId.parse(subctx);

                  modelInstance.setSettingId(
                    Long.parseLong((java.lang.String) _settingId));
                }
                else
                {
                  // Skipping the whole unknown subtree keeps its end tags away from the loop's
                  // END_TAG check.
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
        // Verifies that the closing tag is this element's own. The parser stays on it, so the list
        // binder's next() continues with the following sibling.
        parser.require(XmlPullParser.END_TAG, xmlctx.namespace,
          xmlctx.name);
        
        // The result goes both onto the shared context and to the return value.
        xmlctx.model = modelInstance;

        return modelInstance;
    }
    catch (NumberFormatException e)
    {
      // A bad number in either field ends the whole parse here instead of leaving the field unset.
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
