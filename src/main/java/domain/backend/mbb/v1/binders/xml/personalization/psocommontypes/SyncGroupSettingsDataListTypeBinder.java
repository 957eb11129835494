/*
 * Reads a list element into a SyncGroupSettingsDataListType by collecting every
 * syncGroupSettingsData child, each bound by SyncGroupSettingsDataTypeBinder, into the model's
 * list in document order. The parser must sit on the list's start tag. Each child is dispatched
 * through a reused sub-context, unknown children are skipped, and the loop stops at the list's
 * closing tag. The model is returned and also stored on the caller's context, and failures are
 * reported as BinderException.
 */
package domain.backend.mbb.v1.binders.xml.personalization.psocommontypes;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataListType;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SyncGroupSettingsDataListTypeBinder implements IModelBinder
{
  public Object parse(BindingContext context) throws BinderException
  {
    XmlBindingContext xmlctx = (XmlBindingContext)context;
    KXmlParser parser = xmlctx.parser;
    try
    {
      // Turning on namespace processing gives local names from getName and namespace-aware checks
      // in require.
      parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
      
      // SyncGroupSettingsDataTypeBinder requires each child's start tag to match this
      // sub-context's fixed namespace and the name set just before the call. A child in another
      // namespace therefore fails.
      XmlBindingContext subctx = new XmlBindingContext(parser, null,
        "http://www.vw.com/mbb/psoCommonTypes", parser.getName());
      
      parser.require(XmlPullParser.START_TAG, xmlctx.namespace,
        xmlctx.name);
      
        SyncGroupSettingsDataListType modelInstance = new SyncGroupSettingsDataListType();
        boolean continueLoop = true;
        boolean isEmptyElement = parser.isEmptyElementTag();
        int eventType = 0;
        boolean processCharacters = false;
        while (continueLoop)
        {
          // Each pass moves the parser one event forward. The switch reacts to start tags and to
          // the end tag, and it ignores every other event type.
          eventType = parser.next();
          String s = parser.getText();
          switch (eventType)
          {

            case XmlPullParser.START_TAG :
              
              subctx.name = parser.getName();
              // Reading the schema-instance type attribute and keeping only the part after the
              // prefix turns, for example, "ns:Foo" into "Foo".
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
              
              
                // Each matching child produces one element. Nested element binders return with the
                // parser on that child's end tag, so the loop resumes with the next sibling.
                if ("syncGroupSettingsData".equals(parser.getName()))
                {
                  IModelBinder readersyncGroupSettingsData = new SyncGroupSettingsDataTypeBinder();
                  Object _syncGroupSettingsData = readersyncGroupSettingsData.parse(subctx);
                  // The list is created lazily the first time a matching child arrives and the
                  // model's list is null. A list element with no matching children leaves the
                  // model's list untouched.
                  if (modelInstance.getSyncGroupSettingsData() == null)
                  {
                    modelInstance.setSyncGroupSettingsData(
                      new java.util.ArrayList());
                  }
                  modelInstance.getSyncGroupSettingsData()
                    .add((domain.backend.mbb.v1.models.personalization.psocommontypes.SyncGroupSettingsDataType) _syncGroupSettingsData);
                }
                else
                {
                  // The unknown child is skipped with all its descendants, then logged by name at
                  // debug level.
                  String name = parser.getName();
                  parser.skipSubTree();
                  Log.d(this.getClass().getName(), "Unknown element: " + name);
                }
              break;
            case XmlPullParser.END_TAG :
              // The first END_TAG reached here belongs to the list itself, because each child has
              // already been consumed through its own end tag.
              continueLoop = false;
              break;
            case XmlPullParser.TEXT :
              processCharacters = true;
              break;
            default :
              // Nothing to do...
          }
        }
        // Checks that the end tag reached really closes the element the caller asked for.
        parser.require(XmlPullParser.END_TAG, xmlctx.namespace,
          xmlctx.name);
        
        // Callers can pick the model up from the context as well as from the return value.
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
